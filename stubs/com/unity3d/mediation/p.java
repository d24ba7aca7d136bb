// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.p, an ad unit context); nothing runs it.
package com.unity3d.mediation;

public final class p {
    public p(String appId, com.unity3d.mediation.tracking.c trackingService, t adapterFactory) {
        throw new UnsupportedOperationException();
    }
}
