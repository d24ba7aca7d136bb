// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.InterstitialAd.
// A load reports no fill, so nothing is ever shown.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public final class InterstitialAd {
    private final String adUnitId;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        // Always fails without requesting an ad, unlike the real SDK.
        listener.onInterstitialFailedLoad(this, LoadError.NO_FILL, "No fill for ad unit " + adUnitId);
    }

    public void show(IInterstitialAdShowListener listener) {
        listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "Ad is not loaded");
    }
}
