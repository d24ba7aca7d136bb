// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.e, the initialization adapter of one network); nothing runs it.
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;

public final class e extends s {
    public e(h adapterManager, IMediationInitializationAdapter adapter, AdNetwork network) {
        throw new UnsupportedOperationException();
    }
}
