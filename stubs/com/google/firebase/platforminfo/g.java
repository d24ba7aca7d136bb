// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.platforminfo.g, a library version component, and its extractor g.a); nothing runs it.
package com.google.firebase.platforminfo;

public final class g {
    private g() {
    }

    public interface a {
        String c(Object context);
    }
}
