package androidx.appcompat.widget;

import com.google.android.material.textview.MaterialTextView;

/**
 * View holder of the about dialog: its root and the version text.
 */
public final class l {
    public final LinearLayoutCompat n;
    public final MaterialTextView o;

    public l(LinearLayoutCompat root, MaterialTextView version) {
        this.n = root;
        this.o = version;
    }
}
