// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.u, the initializer that a0 implements); nothing runs it.
package com.unity3d.mediation;

public interface u {
    void d(InitializationConfiguration initializationConfig);

    InitializationState a();

    String b();

    String getInstallationId();

    void c(IInitializationListener listener);
}
