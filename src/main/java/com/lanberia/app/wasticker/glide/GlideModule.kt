package com.lanberia.app.wasticker.glide

import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.e
import com.bumptech.glide.integration.webp.decoder.k
import com.bumptech.glide.integration.webp.decoder.l
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class GlideModule : AppGlideModule() {

    /**
     * Glide applies these options globally to every request built from this builder.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val mb = builder.b

        // The flag class is registered only on Android 10 (Q) and above and removed below it, so
        // older devices never see it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            mb.a.put(GlideBuilder.b::class.java, GlideBuilder.b())
        else
            mb.a.remove(GlideBuilder.b::class.java)

        val requestOptions = RequestOptions()
            .h(com.bumptech.glide.load.engine.k.c_3)
            .format(DecodeFormat.PREFER_RGB_565)
            .w(true)

        // Applies option l.r with value k.b on top of the defaults built above.
        val options = requestOptions.u(
            l.r,
            k.b
        )

        builder.m = e(builder, options)

        // Sets builder.l to 6 for every request.
        builder.l = 6
    }
}
