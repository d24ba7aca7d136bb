/*
 * Shares one sticker by getting its target file from AppUtils.getStickerFile and having
 * PreviewStickerViewModel.saveStickerImage write it. It then builds a content URI from that file's
 * folder and file name and starts a chooser from the application context. The view model's
 * sharingSticker flag is cleared in every case, including failure.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.utils.AppUtils
import timber.log.Timber

/**
 * Saves the sticker's image below the app's files and hands it to a chooser as a content URI of
 * the app's own provider; sharingSticker is set while it runs.
 */
class ShareStickerCoroutine(private val viewModel: PreviewStickerViewModel, private val sticker: Sticker) {

    suspend fun run() {
        viewModel.sharingSticker = true
        try {
            val application = viewModel.getApplication<Application>()
            val file = AppUtils.getStickerFile(application, sticker)
            // When saving returns false, nothing is shown to the user and the method just clears
            // the flag.
            if (PreviewStickerViewModel.saveStickerImage(viewModel, application, sticker, file)) {
                // For pack pack_cats and position 1 the file is filesDir/share/pack_cats_1.png, so
                // the URI ends in stickers_asset/share/pack_cats_1.png.
                val uri = Uri.parse("content://com.lanberia.app.wasticker.stickercontentprovider/stickers_asset/${file.parentFile?.name}/${file.name}")
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The chooser is started from the Application rather than an activity, which is
                // why it needs FLAG_ACTIVITY_NEW_TASK.
                application.startActivity(
                    Intent.createChooser(intent, application.getString(R.string.choose_one))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } catch (e: Exception) {
            // Any failure while saving or starting the chooser is only logged; the user gets no
            // message.
            Timber.e(e, "shareSticker")
        } finally {
            // Runs even when the coroutine throws or is cancelled, so the flag cannot stay set.
            viewModel.sharingSticker = false
        }
    }
}
