/*
 * Inflates the main screen layout and keeps its ConstraintLayout root together with the
 * AnimatedBottomBar and ViewPager2 found inside it.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanberia.app.wasticker.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class MainActivityBinding {
    public final ConstraintLayout rootView;
    public final AnimatedBottomBar bottomBar;
    public final ViewPager2 viewPager;

    public MainActivityBinding(ConstraintLayout rootView, AnimatedBottomBar bottomBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The caller must install
        // rootView itself, and the root's layout params are not resolved against any parent here.
        View root = inflater.inflate(R.layout.main_activity, null, false);
        return new MainActivityBinding((ConstraintLayout) root,
                root.findViewById(R.id.bottom_navigation_bar),
                root.findViewById(R.id.view_pager));
    }
}
