/*
 * Inflates the sticker preview screen and keeps its ConstraintLayout root, a button, a button bar,
 * two icons, two texts and the sticker RecyclerView. getRoot hands the root out for use as the
 * content view.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanberia.app.wasticker.R;

public final class StickerListBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final LinearLayoutCompat buttonBar;
    public final AppCompatImageView leftIcon;
    public final MaterialTextView titleText;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView subtitleText;
    public final RecyclerView recyclerView;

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

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Views in id order: add, animated, back, count, favorite, name, recycler_view.
     */
    public static StickerListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached, so the caller must attach
        // the returned root.
        View root = inflater.inflate(R.layout.activity_preview_sticker, null, false);
        // Lookups map by position: add to actionButton, animated to buttonBar, back to leftIcon,
        // count to titleText, favorite to rightIcon, name to subtitleText. Because findViewById is
        // generic, a view whose class does not match its parameter throws ClassCastException here.
        // A missing id yields null.
        return new StickerListBinding((ConstraintLayout) root,
                root.findViewById(R.id.add),
                root.findViewById(R.id.animated),
                root.findViewById(R.id.back),
                root.findViewById(R.id.count),
                root.findViewById(R.id.favorite),
                root.findViewById(R.id.name),
                root.findViewById(R.id.recycler_view));
    }
}
