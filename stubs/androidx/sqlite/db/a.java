// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.sqlite.db.a, a database); nothing runs it.
package androidx.sqlite.db;

public interface a {
    default Object R() {
        throw new UnsupportedOperationException();
    }

    default void r(String sql) {
        throw new UnsupportedOperationException();
    }

    default Object o() {
        throw new UnsupportedOperationException();
    }

    default Object H() {
        throw new UnsupportedOperationException();
    }

    default d v(String sql) {
        throw new UnsupportedOperationException();
    }
}
