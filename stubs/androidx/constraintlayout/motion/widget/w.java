// Compile-only declaration of a short-named library internal that the decompiled Unity Mediation
// files call (androidx.constraintlayout.motion.widget.w, the task that runs initialization or
// reports a reward); nothing runs it.
package androidx.constraintlayout.motion.widget;

import com.unity3d.mediation.IInitializationListener;

public final class w implements Runnable {
    public w(com.unity3d.mediation.a0 initializer, IInitializationListener listener) {
    }

    public w(com.unity3d.mediation.b listener, com.unity3d.mediation.b$a reward) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
