/*
 * Click handler for settings rows, where the position given at construction picks the action: 0
 * shows a theme picker dialog, 1 toggles animated previews, 2 opens the privacy policy page, and
 * any other value shows an about dialog. The theme picker hands its three rows to
 * ThemeOptionClickListener along with the shown AlertDialog, so picking one can set the theme and
 * close the dialog. Preferences are read and written through the fragment's HomeViewModel, and
 * both dialogs check their inflated layouts by hand, throwing NullPointerException that names the
 * first missing view id.
 */
package com.lanberia.app.wasticker.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.api.NativeObject;
import com.lanberia.app.wasticker.databinding.DialogAboutUsBinding;
import com.lanberia.app.wasticker.utils.AppUtils;
import com.lanberia.app.wasticker.viewmodel.HomeViewModel;

public final class SettingItemClickListener implements View.OnClickListener {
    public final int position;
    public final SettingFragment fragment;

    public SettingItemClickListener(SettingFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment;
        switch (position) {
            case 0: {
                fragment = this.fragment;

                LayoutInflater inflater = fragment.getLayoutInflater();
                if (inflater == null) {
                    inflater = fragment.getLayoutInflater();
                }

                // Inflated with a null parent so the view is free to be handed to the dialog as
                // its content.
                View view = inflater.inflate(R.layout.dialog_theme, null, false);
                // Each id is recorded before its lookup so that a missing view can be reported
                int missingId = R.id.divider;
                // The checks run in a fixed order and stop at the first null, so missingId holds
                // the first absent id; for example, if only text_light is missing, missingId is
                // R.id.text_light when control falls through to the throw.
                if (AppUtils.findChildViewById(view, R.id.divider) != null) {
                    missingId = R.id.divider1;
                    if (AppUtils.findChildViewById(view, R.id.divider1) != null) {
                        missingId = R.id.text_dark;
                        MaterialTextView text1 = (MaterialTextView) AppUtils.findChildViewById(view, R.id.text_dark);
                        if (text1 != null) {
                            missingId = R.id.text_light;
                            MaterialTextView text0 = (MaterialTextView) AppUtils.findChildViewById(view, R.id.text_light);
                            if (text0 != null) {
                                missingId = R.id.text_system;
                                MaterialTextView text2 = (MaterialTextView) AppUtils.findChildViewById(view, R.id.text_system);
                                if (text2 != null) {
                                    missingId = R.id.theme_dark;
                                    LinearLayout buttonTheme1 = (LinearLayout) AppUtils.findChildViewById(view, R.id.theme_dark);
                                    if (buttonTheme1 != null) {
                                        missingId = R.id.theme_light;
                                        LinearLayout buttonTheme0 = (LinearLayout) AppUtils.findChildViewById(view, R.id.theme_light);
                                        if (buttonTheme0 != null) {
                                            missingId = R.id.theme_system;
                                            LinearLayout buttonTheme2 = (LinearLayout) AppUtils.findChildViewById(view, R.id.theme_system);
                                            if (buttonTheme2 != null) {
                                                // All seven lookups succeeded, so the root is cast
                                                // to LinearLayoutCompat, which the layout's root
                                                // must be or the cast throws.
                                                LinearLayoutCompat root = (LinearLayoutCompat) view;

                                                FragmentActivity activity = fragment.getActivity();
                                                // Without an attached activity no dialog is shown,
                                                // but the break below still skips the throw because
                                                // every view was found.
                                                if (activity != null) {
                                                    // key_theme defaults to -1 when unset, shown as the
                                                    // system option; 1 and 2 are light and dark, the
                                                    // same values ThemeOptionClickListener passes to
                                                    // setTheme, and any other stored value leaves no
                                                    // label bold.
                                                    final int theme = fragment.getViewModel().getPreferences().getSharedPreferences().getInt("key_theme", -1);
                                                    switch (theme) {
                                                        case -1:
                                                            text2.setTypeface(text2.getTypeface(), Typeface.BOLD);
                                                            break;
                                                        case 1: // light
                                                            text0.setTypeface(text0.getTypeface(), Typeface.BOLD);
                                                            break;
                                                        case 2: // dark
                                                            text1.setTypeface(text1.getTypeface(), Typeface.BOLD);
                                                            break;
                                                    }

                                                    MaterialAlertDialogBuilder mBuilder = new MaterialAlertDialogBuilder(activity, 0);
                                                    mBuilder.setTitle(R.string.set_theme);
                                                    mBuilder.setView(root);
                                                    // The row listeners are attached after show()
                                                    // because each needs the returned AlertDialog to
                                                    // dismiss it.
                                                    AlertDialog dialog = mBuilder.show();
                                                    // Row indexes differ from theme values: the light
                                                    // row is index 0 and sets 1, the dark row is 1 and
                                                    // sets 2, and the system row is 2 and sets -1.
                                                    buttonTheme0.setOnClickListener(new ThemeOptionClickListener(fragment, dialog, 0));
                                                    buttonTheme1.setOnClickListener(new ThemeOptionClickListener(fragment, dialog, 1));
                                                    buttonTheme2.setOnClickListener(new ThemeOptionClickListener(fragment, dialog, 2));
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the recorded id
                // into its full resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                fragment = this.fragment;

                ((SwitchMaterial) fragment.getBinding().animatedPreview.d).toggle();
                // The switch is toggled first and its new state is then read back, saved under
                // key_animated_preview and posted to the loading state; for example, a switch that
                // was off becomes on, and true is both stored and posted.
                HomeViewModel viewModel = fragment.getViewModel();
                final boolean animatedPreview = ((SwitchMaterial) fragment.getBinding().animatedPreview.d).isChecked();
                SharedPreferences.Editor editor = viewModel.getPreferences().getSharedPreferences().edit();
                editor.putBoolean("key_animated_preview", animatedPreview);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the click does not wait on storage.
                editor.apply();
                // postValue hands the value to observers later on the main thread, not within this
                // click.
                viewModel.getLoadingState().postValue(animatedPreview);
                break;
            }
            case 2: {
                fragment = this.fragment;
                try {
                    // The address is the base URL returned by NativeObject with a fixed policy
                    // path appended; failures in building it or in finding an app to open it are
                    // caught instead of crashing the click.
                    final String url = NativeObject.INSTANCE.baseUrl() +
                            "sticker/v1/privacy_policy.html";
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                    privacyIntent.setData(Uri.parse(url));
                    fragment.startActivity(privacyIntent);
                } catch (Exception e) {
                    timber.log.a.a_5.c(e, "showPrivacyPolicy");
                }
                break;
            }
            default: {
                fragment = this.fragment;
                // Reached for every position other than 0 to 2; without an attached activity no
                // dialog is built.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    MaterialAlertDialogBuilder mBuilder = new MaterialAlertDialogBuilder(activity, 0);
                    LayoutInflater inflater1 = fragment.getLayoutInflater();
                    if (inflater1 == null) {
                        inflater1 = fragment.getLayoutInflater();
                    }

                    View view = inflater1.inflate(R.layout.dialog_about_us, null, false);
                    // Only the version view is required here, and its absence throws the same kind
                    // of NullPointerException as the theme dialog.
                    MaterialTextView versionView = (MaterialTextView) AppUtils.findChildViewById(view, R.id.version);
                    if (versionView == null) {
                        String resourceName = view.getResources().getResourceName(R.id.version);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    DialogAboutUsBinding binding = new DialogAboutUsBinding((LinearLayoutCompat) view,
                            versionView);
                    TextView version = (MaterialTextView) binding.o;
                    // The version text comes from the version string resource formatted with the
                    // fixed argument 2.0.0.
                    final Object[] args = {"2.0.0"};
                    version.setText(fragment.requireContext().getString(R.string.version, args));

                    mBuilder.setView((LinearLayoutCompat) binding.n);
                    // No reference to the dialog is kept, and no title or buttons are set on it.
                    mBuilder.show();
                }
                break;
            }
        }
    }
}
