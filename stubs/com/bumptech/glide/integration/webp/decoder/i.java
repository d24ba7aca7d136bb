// Stands in for Kotlin's Intrinsics under the short name that the app's Java code calls
// (com.bumptech.glide.integration.webp.decoder.i); hands each call on to kotlin.jvm.internal.Intrinsics.
package com.bumptech.glide.integration.webp.decoder;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {
    }

    /** checkNotNullParameter */
    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** stringPlus */
    public static String n(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
