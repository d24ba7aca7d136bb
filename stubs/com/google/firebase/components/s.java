// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.components.s, its empty handler c); nothing runs it.
package com.google.firebase.components;

import com.google.firebase.inject.a;

public final class s {
    public static final a.a_2<Object> c = null;

    private s() {
    }
}
