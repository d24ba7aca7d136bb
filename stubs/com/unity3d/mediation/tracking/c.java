// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.tracking.c, the tracking service); nothing runs it.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public final class c {
    private c() {
    }

    public void j(String installationId) {
        throw new UnsupportedOperationException();
    }

    public void a(String appId, String sessionId) {
        throw new UnsupportedOperationException();
    }

    public void l(String appId, com.unity3d.mediation.tracking.v2.proto.f adUnitFormat, String adUnitId, String instanceId,
                  String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, ShowError error) {
        throw new UnsupportedOperationException();
    }

    public void g(String appId, String adUnitId, String instanceId, AdNetwork adNetwork, String rewardType,
                  String rewardAmount) {
        throw new UnsupportedOperationException();
    }
}
