/*
 * Backs the preview screen for one pack by exposing the pack and its stickers as LiveData from the
 * database. It launches the favourite, share and download routines on Dispatchers.Default, and
 * each routine receives this view model for its database and uiState. Its companion writes a
 * sticker image to a local PNG file, and DownloadStickerRoutine uses it before exporting.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.lanberia.app.wasticker.db.PackWithStickers
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.glide.WastickerRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class PreviewStickerViewModel(application: Application, val packId: String) : BaseViewModel(application) {

    /**
     * SetFavoriteRoutine reads the current value of this LiveData.
     */
    val pack: LiveData<PackWithStickers> = database.getPackById(packId)
    var downloading = false

    /**
     * Set while a share runs, so a second tap does not start another one.
     */
    @JvmField
    var sharingSticker = false

    fun setFavorite() = viewModelScope.launch(Dispatchers.Default) {
        SetFavoriteRoutine(this@PreviewStickerViewModel).run()
    }

    fun shareSticker(sticker: Sticker) = viewModelScope.launch(Dispatchers.Default) {
        ShareStickerCoroutine(this@PreviewStickerViewModel, sticker).run()
    }

    fun downloadSticker (sticker: Sticker) = viewModelScope.launch(Dispatchers.Default) {
        DownloadStickerRoutine(sticker, this@PreviewStickerViewModel).run()
    }

    companion object {
        /**
         * Returns true only when the image was fetched and written as a full-quality PNG; every
         * failure is logged and yields false.
         */
        fun saveStickerImage(viewModel: PreviewStickerViewModel, context: Context, sticker: Sticker, file: File): Boolean {
            try {
                val futureBitmap = (Glide.with(context) as WastickerRequestManager)
                    .asBitmap()
                    .load(sticker.url)
                    .priority(Priority.IMMEDIATE)
                    .submit()
                // get blocks until Glide delivers the bitmap or fails, so callers run on a
                // background dispatcher; a failure is caught by the outer handler.
                val bitmap = futureBitmap.get()
                // The file's folder is emptied and recreated before writing, so any other file
                // already in that folder is removed.
                file.parentFile?.deleteRecursively()
                file.parentFile?.mkdirs()
                if (bitmap == null) {
                    return false
                }
                try {
                    FileOutputStream(file).use { out ->
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                            Timber.e("createImageFile - compress failed")
                            return false
                        }
                        out.flush()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "createImageFile")
                    return false
                } finally {
                    // The bitmap is no longer needed once written (or failed), so the request is
                    // cleared and Glide can reuse it.
                    Glide.with(context).clear(futureBitmap)
                }
            } catch (e: Exception) {
                Timber.e(e, "createImageFile1")
                return false
            }
            return true
        }
    }
}
