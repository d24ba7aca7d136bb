// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.v1.proto.a, an s2s action); nothing runs it.
package com.unity3d.mediation.s2s.v1.proto;

public enum a {
    S2S_ACTION_REDEEM_CALLBACKS
}
