// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.model.a0, a report, and its charset a); nothing runs it.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;

public abstract class a0 {
    public static final Charset a = Charset.forName("UTF-8");
}
