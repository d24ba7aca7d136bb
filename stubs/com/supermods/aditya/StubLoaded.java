// Stands in for com.supermods.aditya.StubLoaded, a call that the build injected into
// MainActivity; it does nothing.
package com.supermods.aditya;

import android.content.Context;

public final class StubLoaded {
    private StubLoaded() {
    }

    public static void aditya(Context context) {
    }
}
