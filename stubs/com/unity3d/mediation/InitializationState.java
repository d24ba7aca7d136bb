// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.InitializationState.
package com.unity3d.mediation;

public enum InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED
}
