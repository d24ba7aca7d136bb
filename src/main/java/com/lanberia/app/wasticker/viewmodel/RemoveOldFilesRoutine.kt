/*
 * For each pack in the database, deletes the folder under the app's files directory that is named
 * after the pack id; other folders there are left alone, and the elapsed time is logged.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import timber.log.Timber
import java.io.File

class RemoveOldFilesRoutine (private val viewModel: MainViewModel) {

    suspend fun run() {
        val time = System.currentTimeMillis()
        val application = viewModel.getApplication<Application>()
        viewModel.database.dao().getAllPacks().forEach { pack ->
            val folder = File(application.filesDir, pack.pack.id)
            if (folder.exists())
                folder.deleteRecursively()
        }
        val tim1 = System.currentTimeMillis() - time
        Timber.d("removeOldFiles - time: $tim1")
    }
}
