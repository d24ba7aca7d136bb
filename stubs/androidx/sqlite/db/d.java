// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.sqlite.db.d, a statement's bind calls); nothing runs it.
package androidx.sqlite.db;

public interface d {
    void z(int index);

    void T(int index, long value);

    void B(int index, double value);

    void s(int index, String value);

    void Z(int index, byte[] value);
}
