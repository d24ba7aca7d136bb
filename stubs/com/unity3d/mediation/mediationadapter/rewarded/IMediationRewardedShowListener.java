// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener); nothing runs it.
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationRewardedShowListener {
    void onShown();

    void onClicked();

    void onClosed();

    void onFailed(ShowError error, String loggingMessage);

    void onImpression();

    void onUserRewarded(IMediationReward reward);
}
