/*
 * Receives the end of Unity Mediation setup and only logs it, success at debug level and failure
 * as a warning with its error code and message.
 */
package com.lanberia.app.wasticker.ads

import com.unity3d.mediation.IInitializationListener
import com.unity3d.mediation.errors.SdkInitializationError
import timber.log.Timber

/** Logs how the Unity Mediation initialisation ended. */
class UnityInitializationListener : IInitializationListener {
    override fun onInitializationComplete() {
        Timber.d("onInitializationComplete")
    }

    override fun onInitializationFailed(errorCode: SdkInitializationError, msg: String) {
        Timber.w("onInitializationFailed - $errorCode: $msg")
    }
}
