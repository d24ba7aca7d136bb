// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.UnityMediation.
// Initialisation completes at once; nothing is sent anywhere.
package com.unity3d.mediation;

public final class UnityMediation {
    private UnityMediation() {
    }

    public static void initialize(InitializationConfiguration configuration) {
        if (configuration.b != null) {
            // Completes at once on the caller's thread; the real SDK initialises asynchronously.
            configuration.b.onInitializationComplete();
        }
    }
}
