package com.lanberia.app.wasticker.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a sticker list screen: a header with two icons, title and subtitle, an action
 * button in a bar, and the list itself.
 */
public final class StickerListBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final LinearLayoutCompat buttonBar;
    public final AppCompatImageView leftIcon;
    public final MaterialTextView titleText;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * Every argument is stored as passed and none is null-checked, so a caller has to pass views
     * that were already found.
     */
    public StickerListBinding(ConstraintLayout rootView, MaterialButton actionButton, LinearLayoutCompat buttonBar, AppCompatImageView leftIcon, MaterialTextView titleText, AppCompatImageView rightIcon, MaterialTextView subtitleText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.buttonBar = buttonBar;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }
}
