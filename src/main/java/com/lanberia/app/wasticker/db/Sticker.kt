package com.lanberia.app.wasticker.db

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A row of the Sticker table, also parsed by Gson from each pack of the server's list (which sends
 * name, type, emojis, url and position). An id of 0 makes the insert assign a new row id.
 */
@Entity(tableName = "Sticker")
data class Sticker(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @SerializedName("id") val id: Long,
    @ColumnInfo(name = "pack_id") @SerializedName("pack_id") val packId: String,
    @ColumnInfo(name = "name") @SerializedName("name") val name: String,
    @ColumnInfo(name = "type") @SerializedName("type") val type: String,
    @ColumnInfo(name = "emojis") @SerializedName("emojis") val emojis: String,
    @ColumnInfo(name = "url") @SerializedName("url") val url: String,
    @ColumnInfo(name = "position") @SerializedName("position") val position: Int,
) : Parcelable {

    /**
     * Zero, because writeToParcel writes no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; createFromParcel reads in the same order and types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(packId)
        out.writeString(name)
        out.writeString(type)
        out.writeString(emojis)
        out.writeString(url)
        out.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = StickerCreator()
    }

    private class StickerCreator : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            // Arguments follow the constructor order, which is also the write order. The !! reads
            // hold for parcels written by writeToParcel, since every string field is non-null.
            return Sticker(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }

    class StickerDiffCallback : DiffUtil.ItemCallback<Sticker>() {
        override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
            // Matched by row id, so a change to any other field shows as new contents for the same
            // item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean {
            // Data-class equality compares all seven fields.
            return oldItem == newItem
        }
    }
}
