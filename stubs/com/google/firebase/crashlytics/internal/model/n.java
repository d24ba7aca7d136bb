// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.model.n, a binary image of a report); nothing runs it.
package com.google.firebase.crashlytics.internal.model;

public final class n {
    public n(long baseAddress, long size, String name, String uuid, Object unused) {
        throw new UnsupportedOperationException();
    }
}
