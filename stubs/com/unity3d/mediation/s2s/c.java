// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.c, the callback of a redeem send); nothing runs it.
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.tracking.EventTracker;

import okhttp3.Response;

public final class c implements EventTracker.TrackingCallback {
    @Override
    public void onFailure(Exception e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResponse(Response response) {
        throw new UnsupportedOperationException();
    }
}
