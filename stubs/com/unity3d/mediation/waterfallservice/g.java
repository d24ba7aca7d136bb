// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.waterfallservice.g, one waterfall item); nothing runs it.
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.errors.AdapterLoadError;

import java.util.concurrent.CountDownLatch;

public final class g {
    public boolean b;
    public CountDownLatch c;
    public Object d;

    public void a(AdapterLoadError error, String loggingMessage) {
        throw new UnsupportedOperationException();
    }
}
