// Compile-only declaration of a short-named library internal that the decompiled Unity Mediation
// files call (androidx.emoji2.text.e, the task that reports a failed rewarded show); nothing runs it.
package androidx.emoji2.text;

import com.unity3d.mediation.errors.ShowError;

public final class e implements Runnable {
    public e(com.unity3d.mediation.b listener, ShowError error, String message) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
