/*
 * Binds a MotionLayout screen holding a RecyclerView and the search_container FrameLayout, which
 * is stored as overlay.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;

import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MotionListBinding {
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout overlay;

    public MotionListBinding(MotionLayout rootView, MotionLayout motionLayout, RecyclerView recyclerView, FrameLayout overlay) {
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
    }

    public static MotionListBinding bind(View rootView) {
        // View.findViewById also matches the view it is called on. If the root itself carries the
        // motion_layout id, motionLayout is that same root; otherwise the cast root is dropped.
        return new MotionListBinding((MotionLayout) rootView,
                rootView.findViewById(R.id.motion_layout),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.search_container));
    }
}
