// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.runtime.scheduling.persistence.k, an event store, and its function k.b); nothing runs it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class k {
    public static final com.google.android.datatransport.b q = null;

    private k() {
    }

    public Object w(com.google.android.datatransport.runtime.i context) {
        throw new UnsupportedOperationException();
    }

    public interface b {
        Object a(Object arg);
    }
}
