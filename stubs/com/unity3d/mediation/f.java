// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.f, the rewarded counterpart of b0); nothing runs it.
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;

public final class f implements IMediationRewardedLoadListener {
    public f(com.unity3d.mediation.waterfallservice.g item, IMediationRewardedAd ad) {
    }
}
