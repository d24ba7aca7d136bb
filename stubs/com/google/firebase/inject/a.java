// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.inject.a, a deferred value, and its handler a.a_2); nothing runs it.
package com.google.firebase.inject;

public interface a {
    interface a_2<T> {
        void d(b<T> provider);
    }
}
