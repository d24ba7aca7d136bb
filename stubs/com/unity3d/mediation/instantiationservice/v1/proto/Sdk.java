// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.instantiationservice.v1.proto.Sdk); nothing runs it.
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Sdk {
    private Sdk() {
    }

    public static final class InitializationResponse {
        private InitializationResponse() {
        }

        public static final class AdapterClass {
            private AdapterClass() {
            }

            public Enums.AdNetworkName getAdnetworkName() {
                throw new UnsupportedOperationException();
            }
        }
    }
}
