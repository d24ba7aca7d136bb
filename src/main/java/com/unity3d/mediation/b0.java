/*
 * Passes one interstitial adapter's load result into waterfall item a: success stores the ad and
 * counts down a.c, and failure goes to a.a.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;

public class b0 implements IMediationInterstitialLoadListener {
    public final IMediationInterstitialAd b;
    public final com.unity3d.mediation.waterfallservice.g a;

    public b0(com.unity3d.mediation.waterfallservice.g item, IMediationInterstitialAd ad) {
        a = item;
        b = ad;
    }

    @Override
    public void onLoaded() {
        // The flag and the ad are set before countDown, so whatever that countdown releases finds
        // them already in place.
        a.b = true;
        a.d = b;
        a.c.countDown();
    }

    @Override
    public void onFailed(AdapterLoadError error, String loggingMessage) {
        a.a(error, loggingMessage);
    }
}
