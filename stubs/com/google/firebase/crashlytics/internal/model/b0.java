// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.model.b0, an immutable list); nothing runs it.
package com.google.firebase.crashlytics.internal.model;

public final class b0 {
    private b0() {
    }
}
