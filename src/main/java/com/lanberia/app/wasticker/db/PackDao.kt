package com.lanberia.app.wasticker.db

import androidx.lifecycle.LiveData

/**
 * Queries and writes on the Pack table; PackDao_Impl implements the abstract methods.
 */
abstract class PackDao {
    abstract fun getFavoritePacks(): LiveData<List<PackWithStickers>>

    abstract fun getPack(packId: String): StickerPack

    abstract fun getActivePackWithStickers(packId: String): LiveData<PackWithStickers>

    abstract fun getAllPacks(): List<PackWithStickers>

    abstract fun getActivePacks(): LiveData<List<PackWithStickers>>

    abstract fun getActivePackList(): List<StickerPack>

    abstract fun setAdded(id: String)

    abstract fun setFavorite(id: String, isFavorite: Boolean)

    abstract fun insertPacks(stickerPacks: List<@JvmWildcard StickerPack>)

    abstract fun deletePack(sp: StickerPack)

    /**
     * Inserts the new packs, overwrites the changed ones by id and deletes the removed ones;
     * PackDao_Impl runs it in one transaction.
     */
    open fun updatePacks(insert: List<StickerPack>, update: List<StickerPack>, delete: List<StickerPack>) {
        insertPacks(insert)
        insertPacks(update)
        // Deletes run last, so a pack that is in both an insert or update list and the delete list
        // ends up removed.
        delete.forEach { deletePack(it) }
    }
}
