// Compile-only declaration of a short-named library internal that the decompiled Unity Mediation
// files call (androidx.appcompat.b, the ad network of an adapter class name); nothing runs it.
package androidx.appcompat;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public final class b {
    private b() {
    }

    public static AdNetwork f(Enums.AdNetworkName name) {
        throw new UnsupportedOperationException();
    }
}
