// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.logger.Logger); nothing runs it.
package com.unity3d.mediation.logger;

public final class Logger {
    private Logger() {
    }

    public static void info(String message) {
    }

    public static void fine(String message) {
    }
}
