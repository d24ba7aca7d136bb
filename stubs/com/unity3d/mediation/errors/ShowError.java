// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.errors.ShowError.
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED
}
