// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.model.q, a thread of a report); nothing runs it.
package com.google.firebase.crashlytics.internal.model;

public final class q {
    public q(String name, int importance, b0 frames, Object unused) {
        throw new UnsupportedOperationException();
    }
}
