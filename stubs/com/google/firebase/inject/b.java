// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.inject.b, a provider); nothing runs it.
package com.google.firebase.inject;

public interface b<T> {
    T get();
}
