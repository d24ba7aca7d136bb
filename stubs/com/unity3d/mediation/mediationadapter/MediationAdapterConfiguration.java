// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration); nothing runs it.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.util.Map;

public final class MediationAdapterConfiguration {
    public MediationAdapterConfiguration(Map<String, Object> extras, Map<DataPrivacyLaw, ConsentStatus> privacyLaws) {
        throw new UnsupportedOperationException();
    }
}
