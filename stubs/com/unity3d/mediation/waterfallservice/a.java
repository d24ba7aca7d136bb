// Compile-only declaration of an internal of the Unity Mediation SDK (not served) that the
// decompiled files under com/unity3d/mediation and androidx/room call (com.unity3d.mediation.waterfallservice.a, the loader of one waterfall item); nothing runs it.
package com.unity3d.mediation.waterfallservice;

import java.util.Map;

public interface a {
    void c(g params, Map map);
}
