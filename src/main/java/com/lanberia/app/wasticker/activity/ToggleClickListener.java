/*
 * One click handler shared by three screens, where the constructor used fixes both type and
 * target. Type 0 dismisses an alert dialog. Type 1 forwards the holder's adapter position to its
 * add listener when one is set. Type 2 toggles a SearchFragment's search bar, depending on the
 * search icon's tag and the motion layout's progress. It either expands the bar and opens the
 * keyboard, or collapses it, hides the keyboard, clears the text and hides the results and empty
 * views.
 */
package com.lanberia.app.wasticker.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.bumptech.glide.integration.webp.decoder.i;
import com.lanberia.app.wasticker.adapter.viewholder.PackViewHolder;
import com.lanberia.app.wasticker.adapter.AddClickListener;
import com.lanberia.app.wasticker.fragment.SearchFragment;
import com.lanberia.app.wasticker.utils.SystemUtils;

public final class ToggleClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Holds an AlertDialog, PackViewHolder or SearchFragment; each cast in onClick relies on type
     * matching the constructor that stored it.
     */
    public final Object target;

    public ToggleClickListener(AlertDialog dialog) {
        type = 0;
        target = dialog;
    }

    public ToggleClickListener(PackViewHolder target) {
        type = 1;
        this.target = target;
    }

    public ToggleClickListener(SearchFragment target) {
        type = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AppCompatDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }

            case 1: {
                PackViewHolder holder = (PackViewHolder) target;
                i.h(holder, "this$0");
                AddClickListener listener = holder.getAddClickListener();

                if (listener != null) {
                    listener.onAddClick(holder.getAdapterPosition());
                }

                break;
            }

            default: {
                SearchFragment fragment = (SearchFragment) target;
                i.h(fragment, "this$0");
                MotionLayout layout = fragment.getMotionLayout();
                boolean value = i.b(fragment.getBinding().searchIcon.getTag(), 0);

                if (value) {
                    // A missing layout gives a null progress, which skips expansion and falls
                    // through to the collapse path.
                    Float progress = layout != null ? layout.getProgress() : null;

                    if (progress != null && progress.floatValue() == 0.0f) {
                        layout.transitionToEnd();
                        fragment.getBinding().searchEditText.requestFocus();

                        EditText editText = fragment.getBinding().searchEditText;
                        i.g(editText, "binding.searchEditText");
                        editText.requestFocus();

                        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService("input_method");

                        // With no input method service the keyboard is not shown, and break also
                        // skips the collapse path below.
                        if (manager == null) {
                            break;
                        }

                        manager.showSoftInput(editText, 1);
                        break;
                    }
                }

                AppCompatEditText editText = fragment.getBinding().searchEditText;
                i.g(editText, "binding.searchEditText");
                SystemUtils.hideKeyboard(editText);

                fragment.getBinding().recyclerView.setVisibility(View.GONE);
                fragment.getBinding().emptyView.setVisibility(View.GONE);
                fragment.getBinding().searchEditText.setText("");
                fragment.getBinding().searchEditText.clearFocus();

                // Progress is set back to 0 directly, without a transition, so a later click can
                // find progress 0 and expand again.
                if (layout != null) {
                    layout.setProgress(0.0f);
                }

                break;
            }
        }
    }
}
