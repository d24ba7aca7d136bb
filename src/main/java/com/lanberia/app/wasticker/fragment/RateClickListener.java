/*
 * On click, opens the store app's details page for this package; if no activity handles that
 * scheme, it falls back to the store's web page in a browser.
 */
package com.lanberia.app.wasticker.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Stateless, so one shared instance serves every view; opens the app's store page.
 */
public final class RateClickListener implements View.OnClickListener {
    public static final RateClickListener INSTANCE = new RateClickListener();

    @Override
    public final void onClick(View v) {
        // The context comes from the clicked view, so the listener needs no stored context.
        Context context = v.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
