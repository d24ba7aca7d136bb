// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.b, an encoding); nothing runs it.
package com.google.android.datatransport;

public final class b {
    private b() {
    }
}
