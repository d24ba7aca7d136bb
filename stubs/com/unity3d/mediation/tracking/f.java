// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.tracking.f, the ad event tracker); nothing runs it.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public final class f {
    private f() {
    }

    public void a(String appId, String installationId) {
        throw new UnsupportedOperationException();
    }

    public void o(String lineItemId, AdNetwork adNetwork, e session, String appId, String adUnitId,
                  String instanceId, Enums.UsageType usageType, String waterfallRequestId) {
        throw new UnsupportedOperationException();
    }

    public void r(String lineItemId, AdNetwork adNetwork, e session, String appId, String adUnitId,
                  String instanceId, Enums.UsageType usageType, String waterfallRequestId) {
        throw new UnsupportedOperationException();
    }

    public void h(String lineItemId, AdNetwork adNetwork, e session, String appId, String adUnitId,
                  String instanceId, Enums.UsageType usageType, String waterfallRequestId) {
        throw new UnsupportedOperationException();
    }

    public void b(String lineItemId, AdNetwork adNetwork, e session, String appId, String adUnitId,
                  String instanceId, Enums.UsageType usageType, String waterfallRequestId) {
        throw new UnsupportedOperationException();
    }

    public void m(String lineItemId, AdNetwork adNetwork, e session, String appId, String adUnitId,
                  String instanceId, Enums.UsageType usageType, String waterfallRequestId) {
        throw new UnsupportedOperationException();
    }
}
