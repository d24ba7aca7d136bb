/*
 * Click handler for one row of the theme dialog: it maps the row position to a theme value, passes
 * it to HomeViewModel.setTheme and dismisses the dialog it was given. Position 0 sets 1 (light), 1
 * sets 2 (dark), and any other position sets -1, the same value SettingItemClickListener treats as
 * the system option when it reads key_theme.
 */
package com.lanberia.app.wasticker.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanberia.app.wasticker.viewmodel.HomeViewModel;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final int position;
    public final SettingFragment fragment;
    /**
     * The picker dialog containing this row, dismissed after every choice so it closes once a
     * theme is set.
     */
    public final AlertDialog dialog;

    public ThemeOptionClickListener(SettingFragment fragment, AlertDialog dialog, int position) {
        this.position = position;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                final SettingFragment fragment0 = this.fragment;
                final AlertDialog dialog0 = this.dialog;
                HomeViewModel viewModel0 = fragment0.getViewModel();
                // light
                viewModel0.setTheme(1);
                dialog0.dismiss();
                break;
            case 1:
                final SettingFragment fragment1 = this.fragment;
                final AlertDialog dialog1 = this.dialog;
                HomeViewModel viewModel1 = fragment1.getViewModel();
                // dark
                viewModel1.setTheme(2);
                dialog1.dismiss();
                break;
            default:
                final SettingFragment fragment2 = this.fragment;
                final AlertDialog dialog2 = this.dialog;
                HomeViewModel viewModel2 = fragment2.getViewModel();
                viewModel2.setTheme(-1);
                dialog2.dismiss();
                break;
        }
    }
}
