/*
 * Exports one sticker to the shared Pictures collection by first rendering it into a local PNG
 * through PreviewStickerViewModel.saveStickerImage, then copying that file into a folder named
 * after the app and the pack id. On Android 10 and later the copy goes through a MediaStore insert
 * and the result is posted at once. On older versions the file is written to external storage, and
 * StickerScanListener receives the outcome of the media scan. Every failure path posts State(2) to
 * uiState.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.model.State
import com.lanberia.app.wasticker.utils.AppUtils
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DownloadStickerRoutine(private val sticker: Sticker, private val viewModel: PreviewStickerViewModel) {

    suspend fun run() {
        Timber.d("downloadSticker - sticker: $sticker")
        val application = viewModel.getApplication<Application>()
        // saveStickerImage blocks on a Glide request, so run is launched on Dispatchers.Default by
        // PreviewStickerViewModel.downloadSticker.
        val file = AppUtils.getStickerFile(application, sticker)
        // If the local copy cannot be made there is nothing to export, and the failure is reported.
        if (PreviewStickerViewModel.saveStickerImage(viewModel, application, sticker, file) == false) {
            viewModel.uiState.postValue(State(2))
            return
        }
        Timber.d("copyFileToStorage - name: ${file.name}")
        val appName = application.getString(R.string.app_name)
        val root = Environment.DIRECTORY_PICTURES
        // Relative path such as Pictures/MyApp/pack1 for app name MyApp and pack id pack1; it is
        // the MediaStore RELATIVE_PATH or is resolved under the external storage root.
        val folder = root + "/" + appName + "/" + sticker.packId

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val externalContentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                values.put(MediaStore.Images.Media.RELATIVE_PATH, folder)
                val contentUri = application.contentResolver.insert(externalContentUri, values)

                if (contentUri == null) {
                    // State 2 reports a failed download
                    viewModel.uiState.postValue(State(2))
                    return
                }
                application.contentResolver.openOutputStream(contentUri).use { os ->
                    // if null, We can't handle with tis file, skip it
                    if (os != null) {
                        FileInputStream(file).use { inputStream ->
                            FileUtils.copy(inputStream, os)
                        }
                    }
                }

                // State 1 reports a saved sticker
                val state = State(1)
                // The title is built as packId_position.png, so pack pack1 at position 3 gives
                // pack1_3.png.
                state.bundle.putString("key_sticker_storage_path", "$folder/${file.name}")
                state.bundle.putString("key_sticker_title", "${sticker.packId}_${sticker.position}.png")
                state.bundle.putString("key_sticker_uri", contentUri.toString())
                viewModel.uiState.postValue(state)

            } else {
                val externalRoot = Environment.getExternalStorageDirectory()
                val directory = File(externalRoot, folder)
                val resultFile = File(directory, "/${file.name}")
                // The pack folder is created on first use, and an earlier copy with the same name
                // is deleted so the new bytes replace it.
                resultFile.parentFile?.mkdirs()
                if (resultFile.exists()) {
                    resultFile.delete()
                }
                FileInputStream(file).use { inStream ->
                    FileOutputStream(resultFile).use { outStream ->
                        inStream.copyTo(outStream)
                    }
                }
                // The scan registers the file with the media store, and the listener posts the
                // final state once it completes, so nothing is posted here.
                MediaScannerConnection.scanFile(
                    application,
                    arrayOf(resultFile.absolutePath),
                    null,
                    StickerScanListener(folder, file, sticker, viewModel)
                )
            }

        } catch (e: Exception) {
            Timber.e(e, "copyFileToStorage")
            viewModel.uiState.postValue(State(2))
        }

    }
}
