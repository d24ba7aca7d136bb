/*
 * Synchronises the local sticker database with the server's pack list by diffing the two, matching
 * packs by id and stickers within a pack by position. The matching fills insert, update and delete
 * lists for packs and for stickers. These lists are then written through the database with one
 * call for packs and one for stickers. The stored content version is set only after both writes,
 * so a failed run leaves it unchanged. Every exception is logged and swallowed.
 */
package com.lanberia.app.wasticker.viewmodel

import com.lanberia.app.wasticker.api.ApiClient
import com.lanberia.app.wasticker.api.ApiService
import com.lanberia.app.wasticker.db.StickerPack
import com.lanberia.app.wasticker.db.PackWithStickers
import com.lanberia.app.wasticker.db.Sticker
import com.lanberia.app.wasticker.utils.StickerUtils
import timber.log.Timber

class LoadNewContentRoutine(private val viewModel: MainViewModel, private val version: Int) {

    suspend fun run() {
        try {
            val time = System.currentTimeMillis()
            val responseConfig = ApiClient.getRetrofit()
                .create(ApiService::class.java)
                .getStickerPacks()
                .execute()
            val packList = responseConfig.body()
            if (packList == null) {
                Timber.e("loadNewContent - packList is null")
                return
            }
            // tim1 and tim2 are elapsed milliseconds for the download alone and for the whole run,
            // used only for logging.
            val tim1 = System.currentTimeMillis() - time
            Timber.d("loadNewContent - tim1 : $tim1")
            val insertPacks = mutableListOf<StickerPack>()
            val updatePacks = mutableListOf<StickerPack>()
            val deletePacks = mutableListOf<StickerPack>()
            val insertStickers = mutableListOf<Sticker>()
            val deleteStickers = mutableListOf<Sticker>()
            // packMap starts with every local pack, and each pack that also appears on the server
            // is removed from it below, so whatever remains is deleted; an empty server list
            // therefore deletes all local packs.
            val packs = viewModel.database.dao().getAllPacks()
            val packMap = mutableMapOf<String, PackWithStickers>()
            packs.forEach { packWithStickers -> packMap[packWithStickers.pack.id] = packWithStickers }
            packList.forEach { stickerPack ->
                val oldPack = packMap[stickerPack.id]
                // Server fields are copied as they are, but isFavorite and isAdded are local
                // flags, so a new pack starts with both false.
                val currentPack = StickerPack(
                    id = stickerPack.id,
                    name = stickerPack.name,
                    trayImageFile = stickerPack.trayImageFile,
                    url = stickerPack.url,
                    size = stickerPack.size,
                    isNew = stickerPack.isNew,
                    isAnimated = stickerPack.isAnimated,
                    isLocked = stickerPack.isLocked,
                    isFavorite = false,
                    isActive = stickerPack.isActive,
                    isAdded = false,
                    datetime = StickerUtils.stringToDate(stickerPack.datetime)
                )

                if (oldPack == null) {
                    // If not exists, add to new packs
                    insertPacks.add(currentPack)

                    // Add new stickers
                    stickerPack.stickers.forEach { sticker ->
                        insertStickers.add(
                            Sticker(
                                id = 0L,
                                packId = stickerPack.id,
                                name = sticker.name,
                                type = sticker.type,
                                emojis = sticker.emojis,
                                url = sticker.url,
                                position = sticker.position
                            )
                        )
                    }
                } else {
                    // Is updated from ?
                    if (oldPack.pack.isUpdatedFrom(stickerPack)) {
                        // Add to update list, keeping the local flags
                        updatePacks.add(
                            currentPack.copy(
                                isFavorite = oldPack.pack.isFavorite,
                                isAdded = oldPack.pack.isAdded
                            )
                        )
                    }
                    // Find new & delete stickers
                    val oldStickerMap = mutableMapOf<Int, Sticker>()
                    // Old stickers are keyed by position, and a later sticker with the same
                    // position replaces an earlier one in this map.
                    oldPack.stickers.forEach { sticker ->
                        oldStickerMap[sticker.position] = sticker
                    }
                    // Each server position found in the map is removed, so what remains is stale.
                    // For example, local positions 0, 1, 2 and server positions 1, 2, 3 insert
                    // position 3 and delete position 0, while stickers 1 and 2 are left as they
                    // are.
                    stickerPack.stickers.forEach{ sticker ->
                        if (oldStickerMap[sticker.position] == null) {
                            // Add new sticker to insert list
                            insertStickers.add(
                                Sticker(
                                    id = 0L,
                                    packId = stickerPack.id,
                                    name = sticker.name,
                                    type = sticker.type,
                                    emojis = sticker.emojis,
                                    url = sticker.url,
                                    position = sticker.position
                                )
                            )
                        } else {
                            oldStickerMap.remove(sticker.position)
                        }
                    }
                    // The rest items will be deleteStickers
                    oldStickerMap.entries.forEach {
                        deleteStickers.add(it.value)
                    }
                    // Packs left in the map will be deleted
                    packMap.remove(stickerPack.id)
                }
            }
            // Leftover entries are local packs whose id the server no longer lists.
            packMap.entries.forEach { entry ->
                deletePacks.add(entry.value.pack)
            }

            Timber.d("loadNewContent - insertPacks : ${insertPacks.size} - updatePacks : ${updatePacks.size} - deletePacks : ${deletePacks.size}")
            Timber.d("loadNewContent - insertStickers : ${insertStickers.size} - deleteStickers : ${deleteStickers.size}")

            // Packs are saved before stickers, so the pack rows for newly inserted stickers are
            // written first.
            viewModel.database.savePacks(insertPacks, updatePacks, deletePacks)
            viewModel.database.saveStickers(insertStickers, deleteStickers)
            // Recorded last, so LoadConfigRoutine keeps starting this sync until the whole diff
            // has been written.
            viewModel.preferences.showContentVersion = version
            val tim2 = System.currentTimeMillis() - time
            Timber.d("loadNewContent - end : $tim2")

        } catch (e: Exception) {
            Timber.e(e, "loadNewContent")
        }
    }
}
