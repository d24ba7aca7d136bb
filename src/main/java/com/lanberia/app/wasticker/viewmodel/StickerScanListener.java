/*
 * Receives the media scanner's completion callback for a saved sticker file and turns it into a UI
 * state for PreviewStickerViewModel. The constructor captures the target folder, the source file
 * and the sticker; onScanCompleted builds the state bundle from them and from the scanner's URI.
 */
package com.lanberia.app.wasticker.viewmodel;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanberia.app.wasticker.db.Sticker;
import com.lanberia.app.wasticker.model.State;

import java.io.File;

public final class StickerScanListener implements
        MediaScannerConnection.OnScanCompletedListener {
    public final String newPath;
    public final File src;
    public final Sticker sticker;
    public final PreviewStickerViewModel viewModel;

    public StickerScanListener(
            final String newPath,
            final File src,
            final Sticker sticker,
            final PreviewStickerViewModel viewModel
    ) {
        this.newPath = newPath;
        this.src = src;
        this.sticker = sticker;
        this.viewModel = viewModel;
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        String newPath = this.newPath;
        File file = this.src;
        Sticker sticker = this.sticker;
        State state = new State(1);
        // Joins the target folder and the source file's name, so folder /a/b and source x.png give
        // /a/b/x.png; scannedPath itself is not used.
        state.bundle.putString("key_sticker_storage_path", newPath + "/" + file.getName());
        // Pack id 3 and sticker id 7 give the title 3_7.png.
        state.bundle.putString("key_sticker_title", sticker.getPackId() + "_" + sticker.getId() + ".png");
        // uri comes from the scanner callback; a scan that gave no URI leaves it out, so the
        // toast alone reports the saved file.
        state.bundle.putString("key_sticker_uri", uri != null ? uri.toString() : null);
        // postValue may be called from any thread, which matters because this callback is not
        // guaranteed to run on the main thread.
        viewModel.getUiState().postValue(state);
    }
}
