// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.retrymanager.a, a retry manager, and its firing behaviour a.a_2); nothing runs it.
package com.unity3d.mediation.retrymanager;

public interface a {
    enum a_2 {
        ON_COMPLETION
    }
}
