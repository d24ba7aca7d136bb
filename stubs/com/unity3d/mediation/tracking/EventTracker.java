// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.tracking.EventTracker and its TrackingCallback); nothing runs it.
package com.unity3d.mediation.tracking;

import okhttp3.Response;

public final class EventTracker {
    private EventTracker() {
    }

    public interface TrackingCallback {
        void onFailure(Exception e);

        void onResponse(Response response);
    }
}
