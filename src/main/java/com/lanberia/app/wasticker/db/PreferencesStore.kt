/*
 * Wraps one private preferences file, shared through a lazily made singleton. Each property reads
 * on every get and writes asynchronously with apply on every set.
 */
package com.lanberia.app.wasticker.db

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences file and the config values kept in it.
 */
class PreferencesStore private constructor(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("sticker_preferences", Context.MODE_PRIVATE)

    /**
     * The content version whose pack list was last saved; 0 before the first sync.
     */
    var showContentVersion: Int
        get() = sharedPreferences.getInt("content_version", 0)
        set(value) = sharedPreferences.edit().putInt("content_version", value).apply()

    /**
     * Defaults to 120000 ms, two minutes, until a value is saved.
     */
    var adsLimitTime: Long
        get() = sharedPreferences.getLong("ads_limit_time", 120000L)
        set(value) = sharedPreferences.edit().putLong("ads_limit_time", value).apply()

    var showVoteDialog: Boolean
        get() = sharedPreferences.getBoolean("show_vote_dialog", true)
        set(value) = sharedPreferences.edit().putBoolean("show_vote_dialog", value).apply()

    var showAdsFirst: Boolean
        get() = sharedPreferences.getBoolean("show_ads_first", false)
        set(value) = sharedPreferences.edit().putBoolean("show_ads_first", value).apply()

    /**
     * Kept in order as one newline-joined string.
     */
    fun saveHosts(hosts: List<String>) {
        sharedPreferences.edit().putString("hosts", hosts.joinToString("\n")).apply()
    }

    fun getHosts(): List<String> {
        val hosts = sharedPreferences.getString("hosts", null)
        // A missing key and an empty saved list both read back as empty; saving an empty list
        // stores an empty string, which returns an empty list and not one empty host.
        if (hosts.isNullOrEmpty()) {
            return emptyList()
        }
        return hosts.split("\n")
    }

    companion object {
        @Volatile
        private var instance: PreferencesStore? = null

        @JvmStatic
        fun getInstance(context: Context): PreferencesStore {
            // Double-checked: the volatile read skips the lock once the instance is set, and the
            // second check under the lock stops two threads from making two instances.
            return instance ?: synchronized(this) {
                instance ?: PreferencesStore(context).also { instance = it }
            }
        }
    }
}
