/*
 * Receives a boolean activity result for the sticker preview screen and acts on it according to
 * type. Type 0 treats the result as a permission grant and, if granted, downloads the sticker at
 * the activity's selected position. Any other type treats it as the outcome of adding the pack: it
 * records the pack as added on success, then removes the pack's files whether or not it succeeded.
 * Both branches read their state from the activity's view model, and the add branch does nothing
 * to a pack that isn't loaded.
 */
package com.lanberia.app.wasticker.activity;

import com.bumptech.glide.integration.webp.decoder.i;
import com.lanberia.app.wasticker.db.PackWithStickers;
import com.lanberia.app.wasticker.db.Sticker;
import com.lanberia.app.wasticker.viewmodel.PreviewStickerViewModel;

import timber.log.a;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {

    /**
     * 0 selects the permission-grant branch; every other value selects the add-pack branch.
     */
    public final int type;
    public final PreviewStickerActivity activity;

    public PermissionResultCallback(PreviewStickerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onActivityResult(Boolean o) {
        switch (type) {
            case 0: {
                PreviewStickerActivity activity = this.activity;
                boolean isGranted = (Boolean) o;
                i.h(activity, "this$0");
                a.a_5.a("needToCheckPermission - isGranted: " + isGranted + " - stickerSelected: " + activity.selectedPosition);

                if (isGranted) {
                    Sticker sticker = activity.getAdapter().getAdapterItem(activity.selectedPosition);

                    // When the adapter yields no sticker for the selected position, the grant is
                    // ignored and nothing is downloaded.
                    if (sticker == null) {
                        break;
                    }

                    PreviewStickerViewModel viewModel = activity.getViewModel();
                    viewModel.downloadSticker(sticker);
                }

                break;
            }

            default: {
                PreviewStickerActivity activity = this.activity;
                Boolean result = (Boolean) o;
                i.h(activity, "this$0");
                a.a_5.a(i.n("addSticker - result: ", result));

                i.g(result, "result");

                if (result) {
                    PreviewStickerViewModel viewModel = activity.getViewModel();
                    PackWithStickers value = viewModel.getPack().getValue();

                    if (value != null) {
                        String identifier = value.getPack().getId();
                        viewModel.setAddedPack(identifier);
                    }
                }

                // Runs after both success and failure, so the pack's files are removed in every
                // outcome once a pack is loaded.
                PreviewStickerViewModel viewModel1 = activity.getViewModel();
                PackWithStickers value = viewModel1.getPack().getValue();

                if (value != null) {
                    viewModel1.removeFiles(value.getPack().getId());
                }

                break;
            }
        }
    }
}
