// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.datatransport.h, a schedule callback); nothing runs it.
package com.google.android.datatransport;

public interface h {
    void e(Exception e);
}
