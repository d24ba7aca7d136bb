/*
 * Click handler for a single sticker on the preview screen, with type choosing between sharing and
 * saving. Type 0 shares the sticker through the view model unless a share is already in progress.
 * Any other type downloads the sticker, but below API 29 it first checks write-storage permission.
 * When that permission is denied, the click either launches the permission request or shows a
 * dialog pointing to settings, and no download happens on that click.
 */
package com.lanberia.app.wasticker.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.integration.webp.decoder.i;
import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.db.Sticker;
import com.lanberia.app.wasticker.dialog.PermissionSettingsListener;
import com.lanberia.app.wasticker.viewmodel.PreviewStickerViewModel;
import com.lanberia.app.wasticker.viewmodel.ShareStickerCoroutine;

import java.util.Objects;

import timber.log.a;

public final class ShareStickerClickListener implements View.OnClickListener {

    public final int type;
    public final PreviewStickerActivity activity;
    public final Sticker sticker;

    public ShareStickerClickListener(PreviewStickerActivity activity, Sticker sticker, int type) {
        this.activity = activity;
        this.sticker = sticker;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PreviewStickerActivity activity = this.activity;
                Sticker sticker = ShareStickerClickListener.this.sticker;
                i.h(activity, "this$0");
                i.h(sticker, "$sticker");

                PreviewStickerViewModel viewModel = activity.getViewModel();
                Objects.requireNonNull(viewModel);

                // sharingSticker guards against starting a second share while one is running; the
                // repeat click is only logged.
                if (viewModel.sharingSticker) {
                    a.a_5.b("shareSticker - sharing...");
                }
                else {
                    viewModel.shareSticker(sticker);
                }

                break;
            }

            default: {
                PreviewStickerActivity activity = this.activity;
                Sticker sticker = ShareStickerClickListener.this.sticker;
                i.h(activity, "this$0");
                i.h(sticker, "$sticker");
                boolean value = false;

                // From API 29 on no permission check is made and the download starts directly.
                if (Build.VERSION.SDK_INT < 29) {
                    String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    int result = androidx.core.content.ContextCompat.checkSelfPermission(activity, permission);

                    a.b logger = a.a_5;
                    logger.a(i.n("needToCheckPermission - result: ", result));

                    if (result == PackageManager.PERMISSION_DENIED) {
                        // On the very first ask the rationale check is also false, so the stored
                        // flag, which defaults to true, lets the request go out once. After that,
                        // a false rationale leads to the settings dialog instead.
                        if (activity.shouldShowRequestPermissionRationale(permission)
                                || activity.getViewModel().getPreferences().getSharedPreferences().getBoolean("key_first_time_permission", true)) {
                            logger.a(i.n("needToCheckPermission - rationale: ", true));

                            activity.contentLauncher.launch(permission, null);
                            // Cleared after the first launch, so later denials without a rationale
                            // reach the settings dialog.
                            SharedPreferences.Editor editor = activity.getViewModel().getPreferences().getSharedPreferences().edit();
                            editor.putBoolean("key_first_time_permission", false);
                            editor.apply();
                        }
                        else {
                            logger.a(i.n("needToCheckPermission - rationale: ", false));

                            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, 0);
                            builder.setMessage(R.string.request_permission);
                            builder.setPositiveButton(R.string.go_to_settings, new PermissionSettingsListener(activity));
                            builder.setNegativeButton(R.string.cancel, DismissDialogClickListener.instance);
                            builder.show();
                        }

                        // Set only when permission is denied, which suppresses the download below;
                        // a granted permission falls through to downloadSticker.
                        value = true;
                    }
                }

                if (!value) {
                    PreviewStickerViewModel viewModel = activity.getViewModel();
                    viewModel.downloadSticker(sticker);
                }

                break;
            }
        }
    }
}
