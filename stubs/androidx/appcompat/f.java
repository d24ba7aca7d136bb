// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.appcompat.f, string concatenation).
package androidx.appcompat;

public final class f {
    private f() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
