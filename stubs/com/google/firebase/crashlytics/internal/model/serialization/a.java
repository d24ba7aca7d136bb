// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.crashlytics.internal.model.serialization.a, a report JSON transform, and its object parser a.a_2); nothing runs it.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.a0;
import com.google.firebase.crashlytics.internal.model.b0;

import java.io.IOException;

public final class a {
    public static final com.google.firebase.encoders.a a_5 = null;

    private a() {
    }

    public static Object a(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static Object b(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static b0 c(JsonReader reader, a_2 parser) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static Object d(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public String h(a0 report) {
        throw new UnsupportedOperationException();
    }

    public interface a_2 {
        Object b(JsonReader reader) throws IOException;
    }
}
