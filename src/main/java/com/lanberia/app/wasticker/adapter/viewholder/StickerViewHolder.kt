/*
 * Renders a single sticker as one image with a Lottie loading view over it, following
 * PackViewHolder's pattern for a single slot. The click listener is attached once in init. bind
 * shows the Lottie view, starts a Glide request sized by StickerUtils.getStickerSize and hides the
 * Lottie view when the image is ready. On failure it runs StickerSaveRunnable with this holder on
 * the main executor. The animated flag picks either a Drawable load, which keeps animation, or an
 * asBitmap load of one frame.
 */
package com.lanberia.app.wasticker.adapter.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanberia.app.wasticker.adapter.ItemClickListener
import com.lanberia.app.wasticker.databinding.ItemBinding
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.utils.AppUtils
import com.lanberia.app.wasticker.utils.StickerUtils
import com.lanberia.app.wasticker.view.SquareFrameLayout

/**
 * 贴纸
 */
class StickerViewHolder constructor(itemClickListener: ItemClickListener, private val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.m as SquareFrameLayout) {
    /**
     * Created once per holder and shared by both failure callbacks.
     */
    private val mainExecutor = ContextCompat.getMainExecutor(itemView.context)

    /**
     * The root click is wired here, not in bind, so recycling the holder never replaces it.
     */
    init {
        (binding.m as SquareFrameLayout).setOnClickListener(ViewHolderClickListener(itemClickListener, this))
    }

    /**
     * 绑定钩子
     */
    fun bind(sticker: Sticker, animated: Boolean) {
        (binding.o as LottieAnimationView).visibility = View.VISIBLE
        // Unlike PackViewHolder.bind there is no try/catch, so an exception while setting up the
        // request propagates to the adapter.
        if (animated) {
            // A single-value override sizes the decode to a square of getStickerSize pixels on
            // each side.
            AppUtils.glideWith(binding.n as AppCompatImageView).load(sticker.url)
                .override(StickerUtils.getStickerSize(itemView.context))
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        (binding.o as LottieAnimationView).visibility = View.GONE
                        // false leaves display of the loaded Drawable to Glide.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The sticker and mode passed here are the same inputs this bind used; 0
                        // marks the Drawable path, and the Bitmap path below passes 1.
                        mainExecutor.execute(StickerSaveRunnable(this@StickerViewHolder, sticker, animated, 0))
                        return false
                    }
                }).into(binding.n as AppCompatImageView)
        } else {
            // asBitmap decodes a still image even when the source is animated.
            AppUtils.glideWith(binding.n as AppCompatImageView).asBitmap().load(sticker.url)
                .override(StickerUtils.getStickerSize(itemView.context))
                .addListener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        (binding.o as LottieAnimationView).visibility = View.GONE
                        // As above, returning false lets Glide set the Bitmap on the view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Same failure hand-off as the Drawable path, with 1 in place of 0.
                        mainExecutor.execute(StickerSaveRunnable(this@StickerViewHolder, sticker, animated, 1))
                        return false
                    }

                }).into(binding.n as AppCompatImageView)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
