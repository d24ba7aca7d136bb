// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation call (com.unity3d.mediation.s2s.d, the s2s event sender); nothing runs it.
package com.unity3d.mediation.s2s;

public final class d implements a {
    /** The session, whose b is the session id. */
    public Session a;
    public com.unity3d.mediation.retrymanager.a c;
    /** The server base URL. */
    public String d;

    private d() {
    }

    public static final class Session {
        public String b;
    }
}
