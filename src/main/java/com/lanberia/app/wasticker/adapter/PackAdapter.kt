/*
 * Turns a list of PackWithStickers into pack rows for a RecyclerView. ListAdapter compares each
 * submitted list using PackDiffCallback. onCreateViewHolder inflates item_pack and assembles a
 * StickerItemBinding by hand, and onBindViewHolder passes the item plus the shared animated flag
 * to PackViewHolder.bind. Both listeners go unchanged into every holder created here.
 * getAdapterItem lets callers look up a row's data by position without an exception for a stale or
 * out-of-range index.
 */
package com.lanberia.app.wasticker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.adapter.viewholder.PackViewHolder
import com.lanberia.app.wasticker.databinding.ImagePreviewBinding
import com.lanberia.app.wasticker.databinding.StickerItemBinding
import com.lanberia.app.wasticker.db.PackWithStickers
import com.lanberia.app.wasticker.utils.AppUtils
import timber.log.Timber

class PackAdapter constructor(
    private val itemClickListener: ItemClickListener,
    private val addClickListener: AddClickListener
) :
    ListAdapter<PackWithStickers, PackViewHolder>(PackWithStickers.PackDiffCallback()) {
    /**
     * Read only in onBindViewHolder, so a change affects rows bound afterwards; rows already on
     * screen keep their current load mode until they are rebound.
     */
    var animated = false

    /**
     * Looks up the eleven required children in a fixed order and builds the binding only when all
     * of them are found; otherwise it throws, naming the first one missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pack, parent, false)
        // missingId is moved forward just before each lookup, so when a lookup returns null it
        // still holds that view's id; for example, if new_badge is absent the lookups stop there
        // and the message names R.id.new_badge.
        var missingId = R.id.add
        // The nullable casts accept a null result but still throw ClassCastException if a view
        // with that id exists with a different type.
        val addButton = AppUtils.findChildViewById(view, R.id.add) as MaterialButton?
        if (addButton != null) {
            missingId = R.id.animated
            val animatedIcon = AppUtils.findChildViewById(view, R.id.animated) as AppCompatImageView?
            if (animatedIcon != null) {
                missingId = R.id.count
                val countText = AppUtils.findChildViewById(view, R.id.count) as MaterialTextView?
                if (countText != null) {
                    missingId = R.id.name
                    val nameText = AppUtils.findChildViewById(view, R.id.name) as MaterialTextView?
                    if (nameText != null) {
                        missingId = R.id.new_badge
                        val newBadge = AppUtils.findChildViewById(view, R.id.new_badge) as AppCompatImageView?
                        if (newBadge != null) {
                            missingId = R.id.premium
                            val premiumIcon = AppUtils.findChildViewById(view, R.id.premium) as AppCompatImageView?
                            if (premiumIcon != null) {
                                missingId = R.id.sticker1
                                val sticker1 = AppUtils.findChildViewById(view, R.id.sticker1)
                                if (sticker1 != null) {
                                    // Each sticker slot is wrapped with ImagePreviewBinding.bind
                                    // rather than cast to a single view type.
                                    val preview1 = ImagePreviewBinding.bind(sticker1)
                                    missingId = R.id.sticker2
                                    val sticker2 = AppUtils.findChildViewById(view, R.id.sticker2)
                                    if (sticker2 != null) {
                                        val preview2 = ImagePreviewBinding.bind(sticker2)
                                        missingId = R.id.sticker3
                                        val sticker3 = AppUtils.findChildViewById(view, R.id.sticker3)
                                        if (sticker3 != null) {
                                            val preview3 = ImagePreviewBinding.bind(sticker3)
                                            missingId = R.id.sticker4
                                            val sticker4 = AppUtils.findChildViewById(view, R.id.sticker4)
                                            if (sticker4 != null) {
                                                val preview4 = ImagePreviewBinding.bind(sticker4)
                                                missingId = R.id.sticker5
                                                val sticker5 = AppUtils.findChildViewById(view, R.id.sticker5)
                                                if (sticker5 != null) {
                                                    val preview5 = ImagePreviewBinding.bind(sticker5)
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws. The argument order must match
                                                    // StickerItemBinding's constructor: several
                                                    // parameters share a type (three
                                                    // AppCompatImageViews, two MaterialTextViews), so a
                                                    // swap would still compile.
                                                    val binding = StickerItemBinding(
                                                        view as ConstraintLayout,
                                                        addButton,
                                                        animatedIcon,
                                                        countText,
                                                        nameText,
                                                        newBadge,
                                                        premiumIcon,
                                                        preview1,
                                                        preview2,
                                                        preview3,
                                                        preview4,
                                                        preview5
                                                    )
                                                    // This is the only successful exit; every failed
                                                    // lookup falls through to the throw below.
                                                    return PackViewHolder(
                                                        itemClickListener,
                                                        addClickListener,
                                                        binding
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id recorded in missingId into its full resource name for the
        // message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * getItem reads from the list most recently submitted to ListAdapter.
     */
    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        holder.bind(getItem(position), animated)
    }

    /**
     * Returns null instead of throwing when position is outside the current list, for example
     * RecyclerView.NO_POSITION (-1) from a holder that has been removed; the failure is logged
     * through Timber.
     */
    fun getAdapterItem(position: Int): PackWithStickers? {
        return try {
            getItem(position)
        } catch (e: Exception) {
            Timber.e(e, "getAdapterItem - position: " + position)
            null
        }
    }
}
