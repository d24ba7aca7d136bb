// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.RewardedAd.
// A load reports no fill, so nothing is ever shown and nothing is rewarded.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public final class RewardedAd {
    /** The ad's state, as the decompiled show listener b sets it. */
    public final StateHolder r = new StateHolder();
    private final String adUnitId;

    public RewardedAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IRewardedAdLoadListener listener) {
        // Always fails without requesting an ad, unlike the real SDK.
        listener.onRewardedFailedLoad(this, LoadError.NO_FILL, "No fill for ad unit " + adUnitId);
    }

    public void show(IRewardedAdShowListener listener) {
        listener.onRewardedFailedShow(this, ShowError.AD_NOT_LOADED, "Ad is not loaded");
    }

    public static final class StateHolder {
        private AdState state = AdState.UNLOADED;

        public void a(AdState state) {
            this.state = state;
        }
    }
}
