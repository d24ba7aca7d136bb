// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.b$a, the reward that b passes on); nothing runs it.
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

public final class b$a implements IReward {
    public b$a(IMediationReward reward) {
    }

    @Override
    public String getType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAmount() {
        throw new UnsupportedOperationException();
    }
}
