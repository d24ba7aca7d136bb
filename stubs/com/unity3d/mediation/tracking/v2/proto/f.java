// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.tracking.v2.proto.f, an ad unit format); nothing runs it.
package com.unity3d.mediation.tracking.v2.proto;

public enum f {
    AD_UNIT_FORMAT_REWARDED
}
