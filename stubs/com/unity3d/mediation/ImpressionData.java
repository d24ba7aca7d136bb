// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.ImpressionData and its builder a); nothing runs it.
package com.unity3d.mediation;

public final class ImpressionData {
    private ImpressionData() {
    }

    public static final class a {
        public String d;
        public String q;

        public ImpressionData a() {
            throw new UnsupportedOperationException();
        }
    }
}
