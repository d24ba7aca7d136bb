/*
 * Looks up a settings row's icon, switch and title in that order and keeps them with the root; the
 * first missing view stops the lookup.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.utils.AppUtils;

/**
 * View holder of a settings row with a switch: its root, icon, title and switch.
 */
public final class ItemSettingSwitchBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public ItemSettingSwitchBinding(View root, View icon, View title, View switchView) {
        this.a = root;
        this.b = icon;
        this.c = title;
        this.d = switchView;
    }

    public static ItemSettingSwitchBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, with the icon present but no switch, it names switch_view.
        int id = R.id.icon;
        View icon = AppUtils.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.switch_view;
            View switchView = AppUtils.findChildViewById(rootView, R.id.switch_view);
            if (switchView != null) {
                id = R.id.title;
                View title = AppUtils.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new ItemSettingSwitchBinding(rootView, icon, title, switchView);
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
