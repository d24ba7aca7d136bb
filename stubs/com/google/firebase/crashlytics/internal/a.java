// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.a, a component taking a text); nothing runs it.
package com.google.firebase.crashlytics.internal;

public interface a {
    void a(String value);
}
