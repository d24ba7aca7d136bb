// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.firebase.encoders.a, an encoder); nothing runs it.
package com.google.firebase.encoders;

public interface a {
}
