package com.lanberia.app.wasticker.db

/**
 * Queries and writes on the Sticker table; StickerDao_Impl implements the abstract methods.
 */
abstract class StickerDao {
    abstract fun getStickersByPackId(packId: String): List<Sticker>

    abstract fun delete(sticker: Sticker)

    abstract fun insertAll(stickers: List<@JvmWildcard Sticker>)

    /**
     * Deletes the old stickers and inserts the new ones; StickerDao_Impl runs it in one
     * transaction.
     */
    open fun replace(oldStickers: List<Sticker>, newStickers: List<Sticker>) {
        // The deletes run before the insert; an empty old list only inserts, and an empty new list
        // only deletes.
        oldStickers.forEach { delete(it) }
        insertAll(newStickers)
    }
}
