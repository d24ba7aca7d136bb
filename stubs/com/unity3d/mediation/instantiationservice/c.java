// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.instantiationservice.c, an instantiation service); nothing runs it.
package com.unity3d.mediation.instantiationservice;

public final class c {
    private c() {
    }
}
