// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.AdState.
package com.unity3d.mediation;

public enum AdState {
    UNLOADED
}
