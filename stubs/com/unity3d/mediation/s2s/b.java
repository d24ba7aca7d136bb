// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.b, the request that sends one s2s event); nothing runs it.
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.s2s.v1.proto.S2SEvents$S2SEvent;
import com.unity3d.mediation.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b implements Function1<EventTracker.TrackingCallback, Unit> {
    public b(d sender, S2SEvents$S2SEvent event, String url) {
    }

    @Override
    public Unit invoke(EventTracker.TrackingCallback callback) {
        throw new UnsupportedOperationException();
    }
}
