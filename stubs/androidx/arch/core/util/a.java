// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.arch.core.util.a, a one-argument function); nothing runs it.
package androidx.arch.core.util;

public interface a {
    Object a(Object arg);
}
