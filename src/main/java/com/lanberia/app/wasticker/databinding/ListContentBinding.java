/*
 * Binds a list screen whose ConstraintLayout root holds the empty_view container and the
 * recycler_view. The root is cast but not kept.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContentBinding {
    public final LinearLayoutCompat container;
    public final RecyclerView recyclerView;

    public ListContentBinding(ConstraintLayout rootView, LinearLayoutCompat container, RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static ListContentBinding bind(View rootView) {
        // No lookup is null-checked here, so a missing id leaves that field null. A root of any
        // other type throws ClassCastException at the cast.
        return new ListContentBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.empty_view),
                rootView.findViewById(R.id.recycler_view));
    }
}
