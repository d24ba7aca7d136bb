package com.lanberia.app.wasticker.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * View holder of the about dialog: its root and the version text.
 */
public final class DialogAboutUsBinding {
    /**
     * n holds the root layout and o the version text, as the constructor assigns them.
     */
    public final LinearLayoutCompat n;
    public final MaterialTextView o;

    public DialogAboutUsBinding(LinearLayoutCompat root, MaterialTextView version) {
        this.n = root;
        this.o = version;
    }
}
