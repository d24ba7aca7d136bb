// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.send.a, a report sender holding its JSON transform b); nothing runs it.
package com.google.firebase.crashlytics.internal.send;

public final class a {
    public static final com.google.firebase.crashlytics.internal.model.serialization.a b = null;

    private a() {
    }
}
