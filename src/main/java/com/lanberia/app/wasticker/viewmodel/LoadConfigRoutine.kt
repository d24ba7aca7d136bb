/*
 * Fetches the remote config synchronously and starts a content sync when the server's content
 * version is ahead of the stored one. It then stores the config's ads, vote-dialog and host
 * settings in preferences, and any error is only logged.
 */
package com.lanberia.app.wasticker.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanberia.app.wasticker.api.ApiClient
import com.lanberia.app.wasticker.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class LoadConfigRoutine(private val viewModel: MainViewModel) {

    suspend fun run() {
        try {
            val responseConfig = ApiClient.getRetrofit()
                .create(ApiService::class.java)
                .getConfig()
                .execute()

            val configResponse = responseConfig.body()

            if (configResponse == null) {
                Timber.e("loadConfig - configResponse is null")
                return
            }
            Timber.d("loadConfig - config: $configResponse")

            // Start a routine to load new content
            if (configResponse.contentVersion > viewModel.preferences.showContentVersion) {
                // The sync is launched separately so the settings below are saved without waiting
                // for it. showContentVersion advances only when that sync finishes, so server
                // version 5 against stored 4 restarts the sync on each config load until one
                // succeeds.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    LoadNewContentRoutine(viewModel, configResponse.contentVersion).run()
                }
            }

            // Save config
            viewModel.preferences.adsLimitTime = configResponse.limitTime
            viewModel.preferences.showVoteDialog = configResponse.isShowVoteDialog
            viewModel.preferences.showAdsFirst = configResponse.showAdsFirst
            configResponse.hosts?.let { viewModel.preferences.saveHosts(it) }
        } catch (e: Exception) {
            Timber.e(e, "loadConfig")
        }

    }
}
