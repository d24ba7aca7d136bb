// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.mediationadapter.MediationAdaptersManager); nothing runs it.
package com.unity3d.mediation.mediationadapter;

public final class MediationAdaptersManager {
    public static final MediationAdaptersManager INSTANCE = null;

    private MediationAdaptersManager() {
    }

    public IMediationInitializationAdapter getInitializationAdapterForAdNetwork(AdNetwork network) {
        throw new UnsupportedOperationException();
    }
}
