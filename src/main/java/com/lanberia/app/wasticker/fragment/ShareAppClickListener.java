/*
 * Shared click handler that sends a plain-text recommendation, the recommend_you string followed
 * by this app's Play Store link, with the app name as the subject.
 */
package com.lanberia.app.wasticker.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanberia.app.wasticker.R;

public final class ShareAppClickListener implements View.OnClickListener {
    public static final ShareAppClickListener INSTANCE = new ShareAppClickListener();

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.recommend_you) +
                    " https://play.google.com/store/apps/details?id=com.lanberia.app.wasticker");
            // The chooser lets the user pick any app that accepts text for ACTION_SEND; any
            // exception, such as no matching app, is caught instead of crashing the click.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_one)));
        } catch (Exception e) {
            timber.log.a.a_5.c(e, "shareApp");
        }
    }
}
