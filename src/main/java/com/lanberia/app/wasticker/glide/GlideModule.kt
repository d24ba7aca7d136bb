package com.lanberia.app.wasticker.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class GlideModule : AppGlideModule() {

    /**
     * Glide applies these options globally to every request built from this builder.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Glide registers the ImageDecoder flag only on Android 10 (Q) and above and removes it
        // below, so older devices never see it.
        builder.setImageDecoderEnabledForBitmaps(true)

        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)

        // Applies the animated WebP frame cache strategy AUTO on top of the defaults built above.
        val options = requestOptions.set(
            WebpFrameLoader.FRAME_CACHE_STRATEGY,
            WebpFrameCacheStrategy.AUTO
        )

        builder.setDefaultRequestOptions(options)

        // Glide logs only errors (Log.ERROR is 6).
        builder.setLogLevel(Log.ERROR)
    }
}
