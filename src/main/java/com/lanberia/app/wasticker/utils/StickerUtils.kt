/*
 * Holds a process-wide sticker cell width, computed on first use and cached in stickerSize until
 * setStickerSize replaces it, plus a parser that turns timestamp strings into epoch milliseconds.
 */
package com.lanberia.app.wasticker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import com.lanberia.app.wasticker.R
import java.text.SimpleDateFormat
import timber.log.Timber

object StickerUtils {
    /**
     * -1 marks the width as not yet computed, so passing -1 to setStickerSize forces a recompute
     * on the next call.
     */
    private var stickerSize = -1
    fun getStickerSize(context: Context): Int {
        if (stickerSize == -1) {
            // Width comes from the system display metrics; 1080 px with an 8 px margin gives (1080
            // - 80) / 5 = 200.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // Five stickers per row, each with a margin on both sides.
            stickerSize = (screenWidth - context.resources.getDimensionPixelSize(
                R.dimen.main_item_margin) * 10) / 5
            Timber.d("stickerSize - screenWidth: $screenWidth - stickerSize: $stickerSize")
        }
        return stickerSize
    }

    fun setStickerSize(size: Int) {
        stickerSize = size
    }

    @SuppressLint("SimpleDateFormat")
    fun stringToDate(dateTime: String): Long {
        // Parsed in the device's default time zone; a new formatter is built on each call, so no
        // formatter state is shared between calls.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val ts = System.currentTimeMillis()
        // A parse failure or a null result both fall back to the current time, so callers cannot
        // tell a bad string from now.
        return try {
            val date = sdf.parse(dateTime)
            date?.time ?: ts
        } catch (e: Exception) {
            Timber.e(e, "stringToDate")
            ts
        }
    }
}
