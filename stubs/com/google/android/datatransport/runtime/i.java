// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.runtime.i, a transport context); nothing runs it.
package com.google.android.datatransport.runtime;

public final class i {
    private i() {
    }
}
