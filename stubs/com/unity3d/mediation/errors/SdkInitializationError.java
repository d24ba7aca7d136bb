// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.errors.SdkInitializationError.
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
}
