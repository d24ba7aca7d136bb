// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.common.y, settings data); nothing runs it.
package com.google.firebase.crashlytics.internal.common;

public final class y {
    private y() {
    }
}
