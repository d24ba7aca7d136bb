// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.RewardedAdShowOptions); nothing runs it.
package com.unity3d.mediation;

public final class RewardedAdShowOptions {
    private RewardedAdShowOptions() {
    }

    public S2SRedeemData getS2SRedeemData() {
        throw new UnsupportedOperationException();
    }

    public static final class S2SRedeemData {
        private S2SRedeemData() {
        }

        public String getUserId() {
            throw new UnsupportedOperationException();
        }

        public String getCustomData() {
            throw new UnsupportedOperationException();
        }
    }
}
