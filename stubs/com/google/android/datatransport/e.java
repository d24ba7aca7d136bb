// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.e, a transformer); nothing runs it.
package com.google.android.datatransport;

public interface e {
    Object a(Object arg);
}
