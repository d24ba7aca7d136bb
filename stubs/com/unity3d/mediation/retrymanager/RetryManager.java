// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.retrymanager.RetryManager and its CallbackFiringBehavior); nothing runs it.
package com.unity3d.mediation.retrymanager;

public interface RetryManager {
    enum CallbackFiringBehavior {
        PER_ATTEMPT
    }
}
