// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.s, an initialization adapter of one network); nothing runs it.
package com.unity3d.mediation;

public class s {
}
