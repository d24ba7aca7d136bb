package com.lanberia.app.wasticker.db

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room

/**
 * The one database of the app and the writes the view models make on it. Every method but
 * getPackById runs its query at once, so it must be called off the main thread.
 */
class StickerRepository private constructor(context: Context) {

    /**
     * The application context is used so the singleton keeps no activity alive; getInstance builds
     * the database only once.
     */
    val appDatabase: AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "stickers").build()

    fun dao(): PackDao {
        return appDatabase.getPackDao()
    }

    /**
     * The active pack with this id and its stickers; the value is null while no such pack exists.
     */
    fun getPackById(packId: String): LiveData<PackWithStickers> {
        return dao().getActivePackWithStickers(packId)
    }

    fun setFavorite(packId: String, isFavorite: Boolean) {
        dao().setFavorite(packId, isFavorite)
    }

    /**
     * Overwrites the stored pack with the same id.
     */
    fun updatePack(pack: StickerPack) {
        dao().insertPacks(listOf(pack))
    }

    fun savePacks(insert: List<StickerPack>, update: List<StickerPack>, delete: List<StickerPack>) {
        dao().updatePacks(insert, update, delete)
    }

    fun saveStickers(insert: List<Sticker>, delete: List<Sticker>) {
        // The argument order flips here: replace takes the rows to delete first, then the rows to
        // insert.
        appDatabase.getStickerDao().replace(delete, insert)
    }

    companion object {
        @Volatile
        private var instance: StickerRepository? = null

        @JvmStatic
        fun getInstance(context: Context): StickerRepository {
            // The volatile read skips the lock once the repository exists; the second check under
            // the lock stops two threads from each opening the database.
            return instance ?: synchronized(this) {
                instance ?: StickerRepository(context).also { instance = it }
            }
        }
    }
}
