// Stand-in for the Unity Mediation SDK (not served): com.unity3d.mediation.IInitializationListener.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError errorCode, String msg);
}
