// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.sqlite.db.f, a query); nothing runs it.
package androidx.sqlite.db;

public interface f {
    default Object u() {
        throw new UnsupportedOperationException();
    }

    default Object h0() {
        throw new UnsupportedOperationException();
    }
}
