// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.retrymanager.RetryScheduler); nothing runs it.
package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryScheduler {
    private RetryScheduler() {
    }

    public void scheduleRetry(Function1<? super EventTracker.TrackingCallback, Unit> request, String tag,
                              EventTracker.TrackingCallback callback,
                              RetryManager.CallbackFiringBehavior callbackFiringBehavior, int retryCount,
                              String reason) {
        throw new UnsupportedOperationException();
    }
}
