// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.c0, an interstitial loader holding its context a); nothing runs it.
package com.unity3d.mediation;

import android.content.Context;

public final class c0 {
    public Context a;
}
