/*
 * Sets up process-wide state when the application starts: logging, the Unity mediation SDK, ad
 * timing values read from stored preferences, and the default night mode. The instance stores
 * itself in a companion field when it is constructed, so the static context getter can return the
 * application context from anywhere.
 */
package com.lanberia.app.wasticker

import android.app.Application
import android.content.Context
import com.lanberia.app.wasticker.ads.AdManager
import com.lanberia.app.wasticker.ads.UnityInitializationListener
import com.lanberia.app.wasticker.db.PreferencesStore
import com.lanberia.app.wasticker.utils.StickerDebugTree
import com.unity3d.mediation.InitializationConfiguration
import com.unity3d.mediation.UnityMediation
import timber.log.Timber
import androidx.appcompat.app.AppCompatDelegate

class MainApplication : Application() {
    init {
        // Runs in the constructor, before onCreate, so context works as soon as the application
        // object exists.
        mInstance = this
    }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(StickerDebugTree())

        val adManager = AdManager.getInstance()
      
        try {
            // A failed initialization is only logged, and startup continues.
            UnityMediation.initialize(
                InitializationConfiguration
                    .builder()
                    .setGameId(getString(R.string.unity_id))
                    .setInitializationListener(UnityInitializationListener())
                    .build()
            )
        } catch (e: Exception) {
            Timber.e(e, "initialize")
        }

        val preferencesStore = PreferencesStore.getInstance(this)

        with (adManager) {
            adsLimitTime = preferencesStore.sharedPreferences.getLong("ads_limit_time", 120000L)
            // When show_ads_first is true, the last ad time starts at 0 instead of the current
            // time.
            lastAdTime = if (preferencesStore.sharedPreferences.getBoolean("show_ads_first", false)) {
                0L
            } else {
                System.currentTimeMillis()
            }
        }

        AppCompatDelegate.setDefaultNightMode(PreferencesStore.getInstance(this).sharedPreferences.getInt ("key_theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
    }

    companion object {
        private lateinit var mInstance: MainApplication

        @JvmStatic
        val context: Context
            get() {
                // Reading this before the constructor has run throws, because mInstance is
                // lateinit.
                return mInstance.applicationContext
            }
    }
}
