/*
 * Describes a sticker pack that Gson reads from JSON and that is passed between Android components
 * as a Parcelable. writeToParcel and PackResponseCreator.createFromParcel must stay in lockstep,
 * handling the same fields in the same order. Booleans travel as the ints 1 or 0, and the sticker
 * list travels as a count followed by each Sticker in its own parcel form. Adding, removing or
 * reordering a field on only one side shifts every later read.
 */
package com.lanberia.app.wasticker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanberia.app.wasticker.db.Sticker

data class PackResponse(
    @SerializedName("identifier") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("tray_image_file") val trayImageFile: String,
    @SerializedName("url") val url: String,
    @SerializedName("size") val size: Int,
    @SerializedName("datetime") val datetime: String,

    @SerializedName("is_animated") val isAnimated: Boolean,
    @SerializedName("is_locked") val isLocked: Boolean,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("is_favorite") val isFavorite: Boolean,
    @SerializedName("is_active") val isActive: Boolean,

    @SerializedName("stickers") val stickers: List<Sticker>,
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(trayImageFile)
        out.writeString(url)
        out.writeInt(size)
        out.writeString(datetime)

        out.writeInt(if (isAnimated) 1 else 0)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isActive) 1 else 0)

        // The count goes first so the reader knows how many Sticker records follow; for example,
        // three stickers write 3 and then three Sticker records.
        out.writeInt(stickers.size)
        stickers.forEach { sticker -> sticker.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackResponse> = PackResponseCreator()
    }

    private class PackResponseCreator : Parcelable.Creator<PackResponse> {
        override fun createFromParcel(parcel: Parcel): PackResponse {
            // Each !! throws a NullPointerException if the parcel yields a null string at that
            // position.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val trayImageFile = parcel.readString()!!
            val url = parcel.readString()!!
            val size = parcel.readInt()
            val datetime = parcel.readString()!!

            // Any nonzero int reads back as true, which matches the 1 or 0 that writeToParcel
            // writes for each flag.
            val isAnimated = parcel.readInt() != 0
            val isLocked = parcel.readInt() != 0
            val isNew = parcel.readInt() != 0
            val isFavorite = parcel.readInt() != 0
            val isActive = parcel.readInt() != 0

            // The count read here also serves as the list's initial capacity, so the loop adds
            // exactly c stickers without resizing.
            val c = parcel.readInt()
            val stickers = ArrayList<Sticker>(c).apply {
                for (i in 0 until c) {
                    add(Sticker.CREATOR.createFromParcel(parcel))
                }
            }

            return PackResponse(
                id,
                name,
                trayImageFile,
                url,
                size,
                datetime,
                isAnimated,
                isLocked,
                isNew,
                isFavorite,
                isActive,
                stickers
            )
        }

        override fun newArray(size: Int): Array<PackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
