package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the scroll screen's cards and lists; the root NestedScrollView is not kept.
 */
public final class ScrollContentBinding {
    /**
     * The card fields use the library type d and the label uses c, both as they stand, not plain
     * views.
     */
    public final androidx.viewpager2.widget.d about;
    public final androidx.constraintlayout.core.c animatedPreview;
    public final LinearLayoutCompat generalLayout;
    public final androidx.viewpager2.widget.d moreApp;
    public final androidx.viewpager2.widget.d privacyPolicy;
    public final androidx.viewpager2.widget.d rate;
    public final LinearLayoutCompat settingLayout;
    public final androidx.viewpager2.widget.d share;
    public final androidx.viewpager2.widget.d theme;

    /**
     * Arguments are stored in the order given and none is null-checked, so swapping two cards of
     * the same type gives no error.
     */
    public ScrollContentBinding(NestedScrollView rootView, androidx.viewpager2.widget.d about, androidx.constraintlayout.core.c animatedPreview, LinearLayoutCompat generalLayout, androidx.viewpager2.widget.d moreApp, androidx.viewpager2.widget.d privacyPolicy, androidx.viewpager2.widget.d rate, LinearLayoutCompat settingLayout, androidx.viewpager2.widget.d share, androidx.viewpager2.widget.d theme) {
        this.about = about;
        this.animatedPreview = animatedPreview;
        this.generalLayout = generalLayout;
        this.moreApp = moreApp;
        this.privacyPolicy = privacyPolicy;
        this.rate = rate;
        this.settingLayout = settingLayout;
        this.share = share;
        this.theme = theme;
    }

    public static ScrollContentBinding bind(View rootView) {
        return new ScrollContentBinding((NestedScrollView) rootView,
                androidx.viewpager2.widget.d.bind(rootView.findViewById(R.id.about)),
                androidx.constraintlayout.core.c.bind(rootView.findViewById(R.id.animated_preview)),
                rootView.findViewById(R.id.general_layout),
                androidx.viewpager2.widget.d.bind(rootView.findViewById(R.id.more_app)),
                androidx.viewpager2.widget.d.bind(rootView.findViewById(R.id.privacy_policy)),
                androidx.viewpager2.widget.d.bind(rootView.findViewById(R.id.rate)),
                rootView.findViewById(R.id.setting_layout),
                androidx.viewpager2.widget.d.bind(rootView.findViewById(R.id.share)),
                androidx.viewpager2.widget.d.bind(rootView.findViewById(R.id.theme)));
    }
}
