/*
 * Holds one Pack row, compares it with the server's version of the same pack and passes it through
 * Parcels. isUpdatedFrom checks each server-sent field and converts the server's datetime string
 * through StickerUtils before comparing it with the stored number. writeToParcel and the creator
 * share a fixed order of twelve values, with booleans written as ints.
 */
package com.lanberia.app.wasticker.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanberia.app.wasticker.model.PackResponse
import com.lanberia.app.wasticker.utils.StickerUtils

/**
 * A row of the Pack table. isFavorite and isAdded exist only on the device; the other fields come
 * from the server.
 */
@Entity(tableName = "Pack")
data class StickerPack(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "tray_image_file") val trayImageFile: String,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "size") val size: Int,
    @ColumnInfo(name = "is_new") val isNew: Boolean,
    @ColumnInfo(name = "is_animated") val isAnimated: Boolean,
    @ColumnInfo(name = "is_locked") val isLocked: Boolean,
    @ColumnInfo(name = "is_favorite") val isFavorite: Boolean,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "is_added") val isAdded: Boolean,
    @ColumnInfo(name = "datetime") val datetime: Long,
) : Parcelable {

    /**
     * True when a field that the server sends differs from the stored one.
     */
    fun isUpdatedFrom(response: PackResponse): Boolean {
        // Short-circuits on the first difference; for example, a pack whose name alone changed
        // returns true without parsing the datetime. isFavorite and isAdded are not compared, so
        // toggling them never marks a pack as changed.
        return name != response.name
                || trayImageFile != response.trayImageFile
                || url != response.url
                || size != response.size
                || isNew != response.isNew
                || isAnimated != response.isAnimated
                || isLocked != response.isLocked
                || isActive != response.isActive
                || datetime != StickerUtils.stringToDate(response.datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; createFromParcel reads in the same order and types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(trayImageFile)
        out.writeString(url)
        out.writeInt(size)
        // Booleans go out as 1 for true and 0 for false; the reader takes any nonzero int as true.
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (isAnimated) 1 else 0)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (isAdded) 1 else 0)
        out.writeLong(datetime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerPack> = StickerPackCreator()
    }

    private class StickerPackCreator : Parcelable.Creator<StickerPack> {
        override fun createFromParcel(parcel: Parcel): StickerPack {
            // The reads must mirror writeToParcel exactly. Swapping two values of the same type,
            // such as two booleans, would exchange their values without any error.
            return StickerPack(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<StickerPack?> {
            return arrayOfNulls(size)
        }
    }
}
