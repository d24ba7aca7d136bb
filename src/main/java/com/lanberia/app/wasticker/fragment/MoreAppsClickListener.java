/*
 * Shared click handler that opens the developer's page in the Play Store app, with the developer
 * id taken from the dev_id string resource.
 */
package com.lanberia.app.wasticker.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanberia.app.wasticker.R;

public final class MoreAppsClickListener implements View.OnClickListener {
    public static final MoreAppsClickListener INSTANCE = new MoreAppsClickListener();

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" +
                context.getString(R.string.dev_id)));
        // Pinning the package means a device without the Play Store app throws
        // ActivityNotFoundException, answered with a short toast and no browser fallback; other
        // exceptions are caught too.
        intent.setPackage("com.android.vending");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.unable_to_find_market_app),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            timber.log.a.a_5.c(e, "showMoreApps");
        }
    }
}
