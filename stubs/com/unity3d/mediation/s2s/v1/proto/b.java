// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.v1.proto.b, an s2s ad network); nothing runs it.
package com.unity3d.mediation.s2s.v1.proto;

public enum b {
    ADCOLONY,
    ADMOB,
    APPLOVIN,
    FACEBOOK,
    IRONSOURCE,
    MOPUB,
    UNITY,
    VUNGLE,
    UNKNOWN
}
