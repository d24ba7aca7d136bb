// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.a, the s2s events of an ad); nothing runs it.
package com.unity3d.mediation.s2s;

public interface a {
}
