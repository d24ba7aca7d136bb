/*
 * Home screen view model that exposes the pack DAO's favorite and active pack lists and filters
 * the active ones by name. query lowercases the text, stores it in searchQuery and runs
 * searchText, which posts matches to filteredPacks from a background thread. The search reads the
 * last value addedPacks already holds, so nothing is posted while that LiveData has no value.
 */
package com.lanberia.app.wasticker.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanberia.app.wasticker.db.PackWithStickers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(application: Application) : BaseViewModel(application) {

    val allPacks: LiveData<List<PackWithStickers>> = database.appDatabase.getPackDao().getFavoritePacks()
    val addedPacks: LiveData<List<PackWithStickers>> = database.appDatabase.getPackDao().getActivePacks()
    val filteredPacks = MutableLiveData<List<PackWithStickers>>()
    var searchQuery = ""

    /**
     * For example, "Cat" is stored as "cat" and matches a pack named "Funny Cats", because the
     * match is a case-insensitive substring test.
     */
    fun query(s: String) {
        searchQuery = s.lowercase()
        searchText()
    }

    fun searchText() {
        viewModelScope.launch(Dispatchers.IO) {
            // The lock makes overlapping searches run one after another. An empty query posts
            // nothing, so filteredPacks keeps its previous list.
            synchronized(this@HomeViewModel) {
                try {
                    val startTime = System.currentTimeMillis()
                    if (searchQuery.isNotEmpty()) {
                        val packs = ArrayList<PackWithStickers>()
                        addedPacks.value?.let { added ->
                            added.forEach {
                                val packName = it.pack.name.lowercase()
                                if (packName.contains(searchQuery)) {
                                    packs.add(it)
                                }
                            }
                            filteredPacks.postValue(packs)
                            Timber.d("filterPack - time: ${System.currentTimeMillis() - startTime}")
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "filterPack")
                }
            }
        }
    }
}
