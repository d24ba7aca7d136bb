/*
 * When the sticker dialog closes, logs the activity's selectedPosition and then resets it to -1.
 * No stale selection is left for the next interaction.
 */
package com.lanberia.app.wasticker.activity;

import android.content.DialogInterface;

import com.bumptech.glide.integration.webp.decoder.i;

import timber.log.a;

public final class StickerDismissListener implements DialogInterface.OnDismissListener {

    public final PreviewStickerActivity activity;

    public StickerDismissListener(PreviewStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PreviewStickerActivity activity = this.activity;
        i.h(activity, "this$0");
        a.a_5.a(i.n("setOnDismissListener - stickerSelected: ", activity.selectedPosition));
        activity.selectedPosition = -1;
    }
}
