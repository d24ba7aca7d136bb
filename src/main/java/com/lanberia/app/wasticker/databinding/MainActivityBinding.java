package com.lanberia.app.wasticker.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Holds the main screen's root, its bottom bar and the pager the bar drives.
 */
public final class MainActivityBinding {
    public final ConstraintLayout rootView;
    public final AnimatedBottomBar bottomBar;
    public final ViewPager2 viewPager;

    public MainActivityBinding(ConstraintLayout rootView, AnimatedBottomBar bottomBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }
}
