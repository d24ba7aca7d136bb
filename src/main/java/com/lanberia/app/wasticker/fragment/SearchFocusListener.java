/*
 * Focus listener that runs the search fragment's MotionLayout transition to its end state when the
 * watched view gains focus; losing focus, or a null layout, does nothing.
 */
package com.lanberia.app.wasticker.fragment;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public SearchFocusListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchFragment fragment = this.fragment;
        MotionLayout layout = fragment.getMotionLayout();
        if (hasFocus && layout != null) {
            layout.transitionToEnd();
        }
    }
}
