/*
 * Builds a PreviewStickerViewModel for the given application and pack id, whatever class is asked
 * for, so it only fits a provider that requests that type.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PreviewViewModelFactory(private val application: Application, private val packId: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PreviewStickerViewModel(application, packId) as T
    }
}
