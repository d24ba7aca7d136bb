// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.common.g0, a dispatcher); nothing runs it.
package com.google.firebase.crashlytics.internal.common;

public final class g0 {
    private g0() {
    }
}
