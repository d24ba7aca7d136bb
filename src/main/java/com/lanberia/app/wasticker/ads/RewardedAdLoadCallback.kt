package com.lanberia.app.wasticker.ads

import android.app.Activity
import com.unity3d.mediation.IReward
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import timber.log.Timber

/**
 * Shows the rewarded ad as soon as it is loaded and records the show in [ads]; failures are only
 * logged. The ad already knows its [activity] from its constructor, so the callback does not use it.
 */
class RewardedAdLoadCallback(private val ads: AdManager, @Suppress("UNUSED_PARAMETER") activity: Activity) :
    IRewardedAdLoadListener, IRewardedAdShowListener {

    override fun onRewardedLoaded(ad: RewardedAd) {
        // The callback passes itself as the show listener, so one object receives both load and
        // show events.
        ad.show(this)
    }

    override fun onRewardedFailedLoad(ad: RewardedAd, error: LoadError, msg: String) {
        Timber.w("onRewardedFailedLoad - $error: $msg")
    }

    override fun onRewardedShowed(ad: RewardedAd) {
        // Only lastAdTime moves here, not lastInterstitialTime, so a rewarded ad also restarts the
        // wait that AdManager.show checks.
        ads.lastAdTime = System.currentTimeMillis()
    }

    override fun onRewardedClicked(ad: RewardedAd) {
    }

    override fun onRewardedClosed(ad: RewardedAd) {
    }

    override fun onRewardedFailedShow(ad: RewardedAd, error: ShowError, msg: String) {
        Timber.w("onRewardedFailedShow - $error: $msg")
    }

    override fun onUserRewarded(ad: RewardedAd, reward: IReward) {
        Timber.d("onUserRewarded - ${reward.type}: ${reward.amount}")
    }
}
