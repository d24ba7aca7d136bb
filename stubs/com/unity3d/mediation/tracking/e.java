// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.tracking.e, a tracking session); nothing runs it.
package com.unity3d.mediation.tracking;

public final class e {
    private e() {
    }

    public String b() {
        throw new UnsupportedOperationException();
    }

    public String getWaterfallId() {
        throw new UnsupportedOperationException();
    }
}
