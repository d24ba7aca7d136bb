// Compile-only declaration of a short-named library internal that the decompiled Unity Mediation
// files call (androidx.appcompat.app.q, a holder of the main-thread handler n); nothing runs it.
package androidx.appcompat.app;

public final class q {
    public Object n;
}
