/*
 * Shows Sticker items the same way PackAdapter shows packs. It is a ListAdapter that compares
 * lists with StickerDiffCallback. Its holders are built from item_sticker with a hand-assembled
 * ItemBinding and bound with the shared animated flag.
 */
package com.lanberia.app.wasticker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieAnimationView
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.adapter.viewholder.StickerViewHolder
import com.lanberia.app.wasticker.databinding.ItemBinding
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.utils.AppUtils
import com.lanberia.app.wasticker.view.SquareFrameLayout
import timber.log.Timber

class StickerAdapter constructor(private val itemClickListener: ItemClickListener) :
    ListAdapter<Sticker, StickerViewHolder>(Sticker.StickerDiffCallback()) {
    /**
     * Read at bind time only, so it applies to rows bound after it changes.
     */
    var animated = false

    /**
     * Two children are required, image and then lottie_view; missingId names whichever lookup
     * failed first, and the root must be a SquareFrameLayout or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)
        var missingId = R.id.image
        val image = AppUtils.findChildViewById(view, R.id.image) as AppCompatImageView?
        if (image != null) {
            missingId = R.id.lottie_view
            val lottieView = AppUtils.findChildViewById(view, R.id.lottie_view) as LottieAnimationView?
            if (lottieView != null) {
                return StickerViewHolder(
                    itemClickListener, ItemBinding(view as SquareFrameLayout, image, lottieView)
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bind(getItem(position), animated)
    }

    /**
     * Same lookup as PackAdapter.getAdapterItem, returning null for a bad position; for example,
     * position 10 on a 10-item list logs and returns null.
     */
    fun getAdapterItem(position: Int): Sticker? {
        return try {
            getItem(position)
        } catch (e: Exception) {
            Timber.e(e, "getAdapterItem - position: " + position)
            null
        }
    }

}
