package com.lanberia.app.wasticker.ads

import android.app.Activity
import com.lanberia.app.wasticker.R
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import timber.log.Timber

/**
 * Keeps the app-wide ad timing and shows interstitials. One instance serves the whole app.
 */
class AdManager private constructor() {
    /** Least time in ms between two ads that [show] lets through. */
    var adsLimitTime: Long = 0L

    /** When the last ad was shown, in ms since the epoch. */
    var lastAdTime: Long = 0L

    /** When the last interstitial was shown, in ms since the epoch. */
    @JvmField
    var lastInterstitialTime: Long = 0L

    /**
     * Shows an interstitial once at least [adsLimitTime] has passed since [lastAdTime]; otherwise
     * only logs. [afterAdd] tells whether the call follows adding a pack and is only logged.
     */
    fun show(activity: Activity, afterAdd: Boolean) {
        // Both values are wall-clock ms. With limit 60000, a last ad at 100000 and now 130000,
        // elapsed is 30000, so only the log runs. A lastAdTime of 0 lets the first call through.
        val elapsed = System.currentTimeMillis() - lastAdTime
        if (elapsed >= adsLimitTime) {
            showInterstitialAd(activity)
        } else {
            Timber.d("show - afterAdd: $afterAdd - time: $elapsed")
        }
    }

    /** Loads an interstitial and shows it once loaded; a failed load is only logged. */
    fun showInterstitialAd(activity: Activity) {
        // One object is both the load and the show listener, so the loaded ad can be shown with
        // the same object.
        val listener = object : IInterstitialAdLoadListener, IInterstitialAdShowListener {
            override fun onInterstitialLoaded(ad: InterstitialAd) {
                ad.show(this)
            }

            override fun onInterstitialFailedLoad(ad: InterstitialAd, error: LoadError, msg: String) {
                Timber.w("onInterstitialFailedLoad - $error: $msg")
            }

            override fun onInterstitialShowed(ad: InterstitialAd) {
                val now = System.currentTimeMillis()
                // The timestamps move only when an ad is actually shown, so a failed load or show
                // does not restart the wait.
                lastAdTime = now
                lastInterstitialTime = now
            }

            override fun onInterstitialClicked(ad: InterstitialAd) {
            }

            override fun onInterstitialClosed(ad: InterstitialAd) {
            }

            override fun onInterstitialFailedShow(ad: InterstitialAd, error: ShowError, msg: String) {
                Timber.w("onInterstitialFailedShow - $error: $msg")
            }
        }
        // A new ad is created and loaded on every call. Nothing here keeps a loaded ad for later.
        InterstitialAd(activity, activity.getString(R.string.unity_interstitial_id)).load(listener)
    }

    companion object {
        /**
         * The instance is created eagerly, and getInstance and appOpenAd both return this same
         * object.
         */
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance

        /** The app-open ad goes through the same interstitial path. */
        val appOpenAd: AdManager
            get() = instance
    }
}
