/*
 * Base view model that downloads a sticker pack archive, unpacks it into the app's files folder
 * under the pack id, and reports each step as a State on uiState. Every background job runs in
 * viewModelScope on Dispatchers.IO, so UI values are set with postValue. It also syncs each active
 * pack's added flag with SystemUtils.isWhitelisted and stores the theme preference.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanberia.app.wasticker.api.ApiClient
import com.lanberia.app.wasticker.api.ApiService
import com.lanberia.app.wasticker.api.NativeObject
import com.lanberia.app.wasticker.db.PackWithStickers
import com.lanberia.app.wasticker.db.PreferencesStore
import com.lanberia.app.wasticker.db.StickerPack
import com.lanberia.app.wasticker.db.StickerRepository
import com.lanberia.app.wasticker.model.State
import com.lanberia.app.wasticker.model.StateListener
import com.lanberia.app.wasticker.utils.AppUtils
import com.lanberia.app.wasticker.utils.SystemUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import timber.log.Timber
import java.io.File

/**
 * Implements StateListener so that helpers given this instance can push State values straight to
 * uiState.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), StateListener {

    val database = StickerRepository.getInstance(application)
    val preferences = PreferencesStore.getInstance(application)

    val uiState = MutableLiveData<State>()
    val loadingState = MutableLiveData<Boolean>()

    override fun onStateChanged(state: State) {
        uiState.postValue(state)
    }

    fun setAddedPack(packId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            database.appDatabase.getPackDao().setAdded(packId)
        }
    }

    fun addSticker(packSticker: PackWithStickers) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            uiState.postValue(State(192))

            // The archive goes to filesDir/<pack id>/<pack id>.zip. mkdirs creates the pack
            // folder, which is also where the archive is extracted and what removeFiles deletes.
            val zipFile = File(context.filesDir, "${packSticker.pack.id}/${packSticker.pack.id}.zip")
            zipFile.parentFile?.mkdirs()

            val hosts = PreferencesStore
                .getInstance(context)
                .getHosts()
                .map { "http://$it/files/" }
                .toMutableList().also { it.add("${NativeObject.fileUrl()}files/") }

            Timber.d("downloadPack - hosts: $hosts")
            var result = false

            // Try each host in turn until one download succeeds
            for ((index, host) in hosts.withIndex()) {
                val url = host + packSticker.pack.url
                // A null body or any exception counts as a failure for this host, and the loop
                // moves on to the next one. writeResponseBody receives this view model as its
                // listener, so any State it reports reaches uiState.
                result = try {
                    val apiService = ApiClient.getRetrofit().create(ApiService::class.java)
                    val call = apiService.downloadFile(url)
                    call.execute().body()?.let { AppUtils.writeResponseBody(it, zipFile, this@BaseViewModel) } ?: false
                } catch (e: Exception) {
                    Timber.e(e, "downloadFileFromServer")
                    false
                }
                Timber.d("downloadPack - host $index")
                if (result) break
            }

            if (result) {
                val destFilePath = zipFile.parent
                try {
                    ZipFile(zipFile).apply {
                        // Extraction runs in this coroutine rather than a zip4j thread, so it has
                        // finished before the archive is deleted below.
                        isRunInThread = false
                        setPassword(NativeObject.password().toCharArray())
                        // Every entry name must resolve inside the pack folder before anything is
                        // extracted. An archive with no entries passes and extracts nothing.
                        result = fileHeaders.all { isInsideDirectory(File(destFilePath), it.fileName) }
                        if (result) {
                            extractAll(destFilePath)
                        } else {
                            Timber.e("downloadPack - entry outside pack folder")
                        }
                    }
                } catch (e: ZipException) {
                    // A corrupt or truncated archive, or a wrong password, fails the download.
                    Timber.e(e, "downloadPack - extract")
                    result = false
                }
                // The archive is deleted whether or not extraction succeeded.
                zipFile.deleteRecursively()
            }
            Timber.d("downloadPack - result: $result")
            if (result) {
                // On success, the downloaded pack is carried in the State bundle under
                // key_pack_sticker.
                uiState.postValue(State(20).apply {
                    bundle.putParcelable("key_pack_sticker", packSticker)
                })
            } else {
                uiState.postValue(State(300))
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. With base /d/p,
     * the entry "a/b.webp" gives /d/p/a/b.webp and is accepted, while "../x" gives /d/x and is
     * rejected. Adding the separator also rejects the sibling /d/p2.
     */
    private fun isInsideDirectory(directory: File, entryName: String): Boolean {
        val base = directory.canonicalFile
        val target = File(base, entryName).canonicalFile
        return target == base || target.path.startsWith(base.path + File.separator)
    }

    fun removeFiles(packId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val context = getApplication<Application>()
            val file = File(context.filesDir, packId)
            Timber.d("removeFiles - result: ${file.deleteRecursively()} - time: ${System.currentTimeMillis() - startTime}")
        }
    }

    /**
     * Mismatched packs are collected first and written afterwards. Only packs whose isAdded
     * differs from the whitelist result are updated, using a copy with the corrected flag.
     */
    fun checkWhiteList() {
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val context = getApplication<Application>()
            val packs = database.appDatabase.getPackDao().getActivePackList()
            val updatePacks = mutableListOf<StickerPack>()
            packs.forEach {
                val whiteListed = SystemUtils.isWhitelisted(context, it.id)
                if (it.isAdded != whiteListed) {
                    updatePacks.add(it.copy(isAdded = whiteListed))
                }
            }
            updatePacks.forEach {
                database.updatePack(it)
            }
            Timber.d("checkWhiteList - time: ${System.currentTimeMillis() - startTime}")
        }
    }

    /**
     * The value is saved under key_theme and applied at once. It must be a night-mode constant
     * that AppCompatDelegate accepts.
     */
    fun setTheme(theme: Int) {
        val editor = preferences.sharedPreferences.edit()
        editor.putInt("key_theme", theme)
        editor.apply()
        AppCompatDelegate.setDefaultNightMode(theme)
    }

    fun isAnimatedPreviewEnabled(): Boolean {
        return preferences.sharedPreferences.getBoolean("key_animated_preview", true)
    }
}
