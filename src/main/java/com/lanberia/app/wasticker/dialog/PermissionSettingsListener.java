/*
 * Dialog button handler whose action is chosen by an integer type fixed at construction, with the
 * stored target cast back to Context or PreviewStickerActivity as the chosen branch needs. Type 0
 * opens this app's store listing and records it as rated, type 1 does the same dismissal and
 * preference reset as DialogCancelListener, type 2 only records it as rated, and any other type,
 * including the 3 set by the activity constructor, opens the system settings page for this app and
 * dismisses the dialog.
 */
package com.lanberia.app.wasticker.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanberia.app.wasticker.activity.PreviewStickerActivity;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public PermissionSettingsListener(Context context, int type) {
        this.type = type;
        this.target = context;
    }

    /**
     * The settings branch casts target to PreviewStickerActivity, so the first constructor should
     * only be given types 0 to 2 unless its context is that activity.
     */
    public PermissionSettingsListener(PreviewStickerActivity context) {
        this.type = 3;
        this.target = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                Context context0 = (Context) target;
                String url = "market://details?id=" + context0.getPackageName();
                // No custom store link is configured
                String customUrl = null;
                if (!TextUtils.isEmpty(customUrl)) {
                    url = customUrl;
                }
                // The market scheme needs an installed store app; without one,
                // ActivityNotFoundException falls back to the web address of the same listing, and
                // a failure there propagates, so setRated is skipped.
                try {
                    context0.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(url)));
                } catch (ActivityNotFoundException anfe) {
                    context0.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" +
                                    context0.getPackageName()
                            )));
                }
                DialogHelper.setRated(context0, true);
                break;
            case 1:
                Context context1 = (Context) target;
                DialogHelper.markDismissed(context1);
                DialogHelper.resetPreferences(context1);
                break;
            case 2:
                Context context2 = (Context) target;
                DialogHelper.setRated(context2, true);
                break;
            default:
                PreviewStickerActivity activity = (PreviewStickerActivity) target;
                try {
                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // This builds a package URI for this app's name, which tells the
                    // details-settings screen which app to show.
                    final Uri uri = Uri.fromParts(
                            "package",
                            activity.getPackageName(),
                            null);
                    intent.setData(uri);
                    // Both building the intent and launching it are caught, so any failure still
                    // reaches dialog.dismiss().
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        timber.log.a.a_5.c(e, "startActivity");
                    }
                } catch (Exception e) {
                    timber.log.a.a_5.c(e, "goToSettings");
                }
                dialog.dismiss();
                break;
        }
    }
}
