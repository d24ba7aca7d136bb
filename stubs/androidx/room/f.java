// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.room.f, its reader t); nothing runs it.
package androidx.room;

public final class f {
    public static final com.google.firebase.crashlytics.internal.model.serialization.a.a_2 t = null;

    private f() {
    }
}
