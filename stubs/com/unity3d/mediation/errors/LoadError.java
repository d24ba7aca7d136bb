// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.errors.LoadError.
package com.unity3d.mediation.errors;

public enum LoadError {
    NO_FILL
}
