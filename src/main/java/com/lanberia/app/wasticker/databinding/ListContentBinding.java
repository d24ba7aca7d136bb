package com.lanberia.app.wasticker.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a container and a list; the root passed in is accepted but not kept.
 */
public final class ListContentBinding {
    public final LinearLayoutCompat container;
    public final RecyclerView recyclerView;

    /**
     * rootView is not stored, so this binding cannot give its root back.
     */
    public ListContentBinding(ConstraintLayout rootView, LinearLayoutCompat container, RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
