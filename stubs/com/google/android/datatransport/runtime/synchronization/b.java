// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.runtime.synchronization.b, a guard, and its critical section b.a); nothing runs it.
package com.google.android.datatransport.runtime.synchronization;

public interface b {
    interface a {
        Object b();
    }
}
