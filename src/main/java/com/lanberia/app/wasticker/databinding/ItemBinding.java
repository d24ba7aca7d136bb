package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.utils.AppUtils;

/**
 * View holder of a three-view row: its root, an image and a second view (a title or a Lottie
 * view), used by the settings rows and the sticker cells.
 */
public final class ItemBinding {
    public final View m;
    public final View n;
    public final View o;

    public ItemBinding(View root, View first, View second) {
        this.m = root;
        this.n = first;
        this.o = second;
    }

    /**
     * Binds a settings row: its icon and its title.
     */
    public static ItemBinding bind(View rootView) {
        // id follows the view being looked up, so the exception names the first one missing. icon
        // is checked before title.
        int id = R.id.icon;
        View icon = AppUtils.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.title;
            View title = AppUtils.findChildViewById(rootView, R.id.title);
            if (title != null) {
                return new ItemBinding(rootView, icon, title);
            }
        }
        // Reached when either view is missing. getResourceName turns the id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
