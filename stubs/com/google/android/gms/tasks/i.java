// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (com.google.android.gms.tasks.i, a task completion source); nothing runs it.
package com.google.android.gms.tasks;

public final class i {
    private i() {
    }

    public void a(Exception e) {
        throw new UnsupportedOperationException();
    }

    public void b(Object result) {
        throw new UnsupportedOperationException();
    }
}
