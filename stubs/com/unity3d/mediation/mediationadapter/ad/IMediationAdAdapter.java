// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.mediationadapter.ad.IMediationAdAdapter); nothing runs it.
package com.unity3d.mediation.mediationadapter.ad;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

public interface IMediationAdAdapter {
    Object createAd(Context context, MediationAdapterConfiguration configuration);
}
