/*
 * Flips the pack's favourite flag from its current LiveData value, and does nothing before that
 * value has loaded.
 */
package com.lanberia.app.wasticker.viewmodel

class SetFavoriteRoutine(private val viewModel: PreviewStickerViewModel) {

    suspend fun run() {
        viewModel.pack.value?.run {
            viewModel.database.setFavorite(viewModel.packId, !pack.isFavorite)
        }
    }
}
