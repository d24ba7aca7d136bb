// Compile-only declaration of a short-named library internal that the decompiled Unity Mediation
// files call (androidx.activity.f, a StringBuilder that starts with the given text).
package androidx.activity;

public final class f {
    private f() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
