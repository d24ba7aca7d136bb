package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds the start-up routines to BaseViewModel; it is a concrete type for the main screen.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    fun loadConfig() = viewModelScope.launch(Dispatchers.Default) {
        LoadConfigRoutine(this@MainViewModel).run()
    }

    fun removeOldFiles() = viewModelScope.launch(Dispatchers.Default) {
        RemoveOldFilesRoutine(this@MainViewModel).run()
    }
}
