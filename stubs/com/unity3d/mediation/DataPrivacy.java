// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.DataPrivacy); nothing runs it.
package com.unity3d.mediation;

import android.content.Context;

import java.util.Map;

public final class DataPrivacy {
    private DataPrivacy() {
    }

    public static Map<DataPrivacyLaw, ConsentStatus> a(Context context) {
        throw new UnsupportedOperationException();
    }
}
