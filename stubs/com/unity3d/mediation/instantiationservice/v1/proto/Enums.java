// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.instantiationservice.v1.proto.Enums); nothing runs it.
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Enums {
    private Enums() {
    }

    public enum AdNetworkName {
    }

    public enum UsageType {
    }
}
