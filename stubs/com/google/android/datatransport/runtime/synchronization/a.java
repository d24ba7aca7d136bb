// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.runtime.synchronization.a, a synchronization failure); nothing runs it.
package com.google.android.datatransport.runtime.synchronization;

public final class a extends RuntimeException {
    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
