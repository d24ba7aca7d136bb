// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.room.s, its callback s.b and migration container s.c); nothing
// runs it.
package androidx.room;

public final class s {
    private s() {
    }

    public abstract static class b {
    }

    public static class c {
    }
}
