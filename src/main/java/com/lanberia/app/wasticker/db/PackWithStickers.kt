/*
 * Carries a pack row with its stickers, joined where a sticker's pack_id equals the pack id, and
 * lets it cross Parcels and feed list diffing. Writing delegates to the pack's and each sticker's
 * own writeToParcel with the count between them, and the creator reads the same layout back. The
 * diff callback treats rows with the same pack id as one item and redraws when any field of the
 * pack or of a sticker differs.
 */
package com.lanberia.app.wasticker.db

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.Embedded
import androidx.room.Relation

/**
 * A pack with its stickers, as the pack queries of PackDao_Impl build it.
 */
data class PackWithStickers(
    @Embedded val pack: StickerPack,
    @Relation(parentColumn = "id", entityColumn = "pack_id") val stickers: List<Sticker>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The pack first, then the sticker count and each sticker; createFromParcel reads them back
     * in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        pack.writeToParcel(out, flags)
        out.writeInt(stickers.size)
        stickers.forEach { sticker -> sticker.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackWithStickers> = PackWithStickersCreator()
    }

    private class PackWithStickersCreator : Parcelable.Creator<PackWithStickers> {
        override fun createFromParcel(parcel: Parcel): PackWithStickers {
            val pack = StickerPack.CREATOR.createFromParcel(parcel)
            // The count written before the stickers; for example, 3 means three sticker records
            // follow.
            val c = parcel.readInt()
            // The list is sized to the count, so it does not grow while reading.
            val stickers = ArrayList<Sticker>(c).apply {
                for (i in 0 until c) {
                    add(Sticker.CREATOR.createFromParcel(parcel))
                }
            }
            return PackWithStickers(pack, stickers)
        }

        override fun newArray(size: Int): Array<PackWithStickers?> {
            return arrayOfNulls(size)
        }
    }

    class PackDiffCallback : DiffUtil.ItemCallback<PackWithStickers>() {
        override fun areItemsTheSame(oldItem: PackWithStickers, newItem: PackWithStickers): Boolean {
            return oldItem.pack.id == newItem.pack.id
        }

        override fun areContentsTheSame(oldItem: PackWithStickers, newItem: PackWithStickers): Boolean {
            return oldItem == newItem
        }
    }
}
