/*
 * Renders one sticker pack row: its name, sticker count, status icons and up to five preview
 * images loaded through Glide. stickerViews pairs slot index i with pack.stickers[i], and each
 * slot's Lottie view stays visible until that slot's image request succeeds. A failed load queues
 * PackSaveRunnable with this holder on the main executor. Root and action-button clicks are wired
 * once in init, so bind only updates content and can run again each time the holder is recycled.
 */
package com.lanberia.app.wasticker.adapter.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.activity.ToggleClickListener
import com.lanberia.app.wasticker.adapter.AddClickListener
import com.lanberia.app.wasticker.adapter.ItemClickListener
import com.lanberia.app.wasticker.databinding.StickerItemBinding
import com.lanberia.app.wasticker.db.PackWithStickers
import com.lanberia.app.wasticker.utils.AppUtils
import com.lanberia.app.wasticker.utils.StickerUtils
import timber.log.Timber

/**
 * 贴纸包
 */
class PackViewHolder constructor(
    itemClickListener: ItemClickListener,
    val addClickListener: AddClickListener,
    private val binding: StickerItemBinding
) :
    RecyclerView.ViewHolder(binding.rootView) {
    /**
     * Fixed at five slots; bind's 0..4 loop indexes this list directly, so its size must stay in
     * step with that range.
     */
    private val stickerViews = arrayListOf(
        binding.preview1,
        binding.preview2,
        binding.preview3,
        binding.preview4,
        binding.preview5
    )
    /**
     * Obtained once per holder from the item view's context and reused by every onLoadFailed
     * callback.
     */
    private val mainExecutor = ContextCompat.getMainExecutor(itemView.context)

    init {
        // Set once here rather than in bind, so rebinding never replaces these listeners; each one
        // receives this holder itself rather than a position.
        binding.rootView.setOnClickListener(ViewHolderClickListener(itemClickListener, this))
        binding.actionButton.setOnClickListener(ToggleClickListener(this))
        // Children are clipped to the root's outline, so previews cannot draw past its shape.
        binding.rootView.clipToOutline = true
    }

    /**
     * 绑定钩子
     */
    fun bind(pack: PackWithStickers, animated: Boolean) {
        // Every field is set on each bind, in both directions, because a recycled holder keeps
        // whatever the previous pack left in its views.
        binding.nameText.text = pack.pack.name
        // count_stickers is formatted with the list size; for example, a pack of 7 stickers passes
        // 7.
        binding.countText.text = itemView.context.getString(R.string.count_stickers, pack.stickers.size)
        // Each flag maps to VISIBLE or GONE, never INVISIBLE, so hidden icons take no layout
        // space.
        binding.stickerIcon.visibility = if (pack.pack.isAnimated) View.VISIBLE else View.GONE
        binding.badge.visibility = if (pack.pack.isLocked) View.VISIBLE else View.GONE
        // The new badge needs both the flag and a creation time under 72 hours ago: 72 * 3600 *
        // 1000 = 259,200,000 ms, so datetime is read as epoch milliseconds.
        binding.thumbnail.visibility = if (pack.pack.isNew &&
            System.currentTimeMillis() - pack.pack.datetime < 72 * 3600 * 1000
        ) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (pack.pack.isAdded) View.GONE else View.VISIBLE
        // A pack with fewer than five stickers leaves its remaining slots empty, with no load
        // and no loading animation; any other failure is caught and logged.
        try {
            // Example: with three stickers, slots 0 to 2 start requests and slots 3 and 4 take the
            // clearing branch.
            for (i in 0..4) {
                if (i >= pack.stickers.size) {
                    // Clearing cancels any request still running for this view and removes the
                    // image left from the pack bound earlier.
                    AppUtils.glideWith(stickerViews[i].imageView).clear(stickerViews[i].imageView)
                    stickerViews[i].lottieView.visibility = View.GONE
                    continue
                }
                // Shown again here because an earlier bind of this holder may have hidden it.
                stickerViews[i].lottieView.visibility = View.VISIBLE
                // Animated mode loads a Drawable, which can play animated images; otherwise
                // asBitmap decodes a single still frame.
                if (animated) {
                    // override with one value sizes the decode to a square of getStickerSize
                    // pixels on each side.
                    AppUtils.glideWith(stickerViews[i].imageView).load(pack.stickers[i].url)
                        .override(StickerUtils.getStickerSize(itemView.context))
                        .addListener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Hides the loading view of slot i only, the index captured by
                                // this listener; the other slots keep their own state.
                                stickerViews[i].lottieView.visibility = View.GONE
                                // Returning false lets Glide go on to set the resource on the
                                // ImageView itself.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?, model: Any?,
                                target: Target<Drawable>?, isFirstResource: Boolean
                            ): Boolean {
                                // Queues PackSaveRunnable with the whole pack, the current mode
                                // and 0 on this Drawable path; the Bitmap path below passes 1.
                                mainExecutor.execute(PackSaveRunnable(this@PackViewHolder, pack, animated, 0))
                                return false
                            }

                        }).into(stickerViews[i].imageView)
                } else {
                    AppUtils.glideWith(stickerViews[i].imageView).asBitmap().load(pack.stickers[i].url)
                        .override(StickerUtils.getStickerSize(itemView.context))
                        .addListener(object : RequestListener<Bitmap> {

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // As above: false leaves display of the decoded Bitmap to Glide.
                                stickerViews[i].lottieView.visibility = View.GONE
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                            ): Boolean {
                                // Same hand-off as the Drawable path, with 1 in place of 0.
                                mainExecutor.execute(PackSaveRunnable(this@PackViewHolder, pack, animated, 1))
                                return false
                            }


                        }).into(stickerViews[i].imageView)
                }
            }
        } catch (e: Exception) {
            // An exception in any slot ends the loop, so later slots keep whatever they showed
            // before this bind.
            Timber.e(e, "bindView")
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
