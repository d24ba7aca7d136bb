/*
 * Binds the settings scroll page: a NestedScrollView root holding two LinearLayoutCompat sections
 * plus one row binding per entry. Six rows use ItemBinding and the animated-preview row uses
 * ItemSettingSwitchBinding. Each row binding is built from the child view found by its id, and the
 * root is not kept.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

public final class ScrollContentBinding {
    public final ItemBinding about;
    public final ItemSettingSwitchBinding animatedPreview;
    public final LinearLayoutCompat generalLayout;
    public final ItemBinding moreApp;
    public final ItemBinding privacyPolicy;
    public final ItemBinding rate;
    public final LinearLayoutCompat settingLayout;
    public final ItemBinding share;
    public final ItemBinding theme;

    public ScrollContentBinding(NestedScrollView rootView, ItemBinding about, ItemSettingSwitchBinding animatedPreview, LinearLayoutCompat generalLayout, ItemBinding moreApp, ItemBinding privacyPolicy, ItemBinding rate, LinearLayoutCompat settingLayout, ItemBinding share, ItemBinding theme) {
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
        // Arguments are positional and must follow the constructor order: about, animated_preview,
        // general_layout, more_app, privacy_policy, rate, setting_layout, share, theme. Swapping
        // two ItemBinding rows still compiles but wires each row to the wrong field.
        return new ScrollContentBinding((NestedScrollView) rootView,
                ItemBinding.bind(rootView.findViewById(R.id.about)),
                ItemSettingSwitchBinding.bind(rootView.findViewById(R.id.animated_preview)),
                rootView.findViewById(R.id.general_layout),
                ItemBinding.bind(rootView.findViewById(R.id.more_app)),
                ItemBinding.bind(rootView.findViewById(R.id.privacy_policy)),
                ItemBinding.bind(rootView.findViewById(R.id.rate)),
                rootView.findViewById(R.id.setting_layout),
                ItemBinding.bind(rootView.findViewById(R.id.share)),
                ItemBinding.bind(rootView.findViewById(R.id.theme)));
    }
}
