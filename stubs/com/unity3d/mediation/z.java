// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.z, the task that tells an initialization listener); nothing runs it.
package com.unity3d.mediation;

public final class z implements Runnable {
    public z(IInitializationListener listener, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
