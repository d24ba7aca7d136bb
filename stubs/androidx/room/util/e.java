// Compile-only declaration of a short-named library internal that the decompiled Unity Mediation
// files call (androidx.room.util.e, a hash-code step of a data class).
package androidx.room.util;

public final class e {
    private e() {
    }

    public static int a(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
