// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.IRewardedAdLoadListener.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public interface IRewardedAdLoadListener {
    void onRewardedLoaded(RewardedAd ad);

    void onRewardedFailedLoad(RewardedAd ad, LoadError error, String msg);
}
