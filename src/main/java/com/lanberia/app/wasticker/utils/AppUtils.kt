package com.lanberia.app.wasticker.utils

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.glide.WastickerRequestManager
import com.lanberia.app.wasticker.model.State
import com.lanberia.app.wasticker.model.StateListener
import okhttp3.ResponseBody
import java.io.File

/**
 * The app's view, Glide and file helpers.
 */
object AppUtils {

    /** Finds the view with [id] in [rootView]'s tree, or null. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = rootView.findViewById(id)

    /** Starts a Glide request for [view] through the app's request manager. */
    @JvmStatic
    fun glideWith(view: View): WastickerRequestManager = Glide.with(view) as WastickerRequestManager

    /**
     * Writes [body] to [file], reporting the percent written as state 192; true when the whole
     * body was written.
     */
    @JvmStatic
    fun writeResponseBody(body: ResponseBody, file: File, listener: StateListener): Boolean {
        val total = body.contentLength()
        var written = 0L
        var lastPercent = -1
        // use closes both streams even when a read or write throws.
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    written += read
                    // With an unknown length (contentLength of -1), the reported percent stays 0.
                    // Example: 4096 of 16384 bytes gives 25.
                    val percent = if (total > 0) (written * 100 / total).toInt() else 0
                    // A report is sent only when the whole percent changes, so a body of known
                    // length sends at most 101 reports rather than one per buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        listener.onStateChanged(State(192).apply { bundle.putInt("key_download_percent", percent) })
                    }
                }
            }
        }
        // A body of unknown length counts as complete once the stream ends; a known length must
        // match byte for byte.
        return total <= 0 || written == total
    }

    /** The local file that a sticker's image is saved to before it is shared or exported. */
    @JvmStatic
    fun getStickerFile(context: Context, sticker: Sticker): File =
        File(context.filesDir, "share/${sticker.packId}_${sticker.position}.png")
}
