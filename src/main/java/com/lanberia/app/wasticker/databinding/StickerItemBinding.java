/*
 * Holds the views of one sticker pack row: an action button, an icon, name and count texts, a
 * thumbnail, a badge and five preview cells, each an ImagePreviewBinding. It has no bind or
 * inflate method, so whoever builds it must find each view and pass it in.
 */
package com.lanberia.app.wasticker.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class StickerItemBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final AppCompatImageView stickerIcon;
    public final MaterialTextView nameText;
    public final MaterialTextView countText;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badge;
    public final ImagePreviewBinding preview1;
    public final ImagePreviewBinding preview2;
    public final ImagePreviewBinding preview3;
    public final ImagePreviewBinding preview4;
    public final ImagePreviewBinding preview5;

    /**
     * Parameter order differs from field order here: the count text comes fourth and the name text
     * fifth. Both are assigned by name, so swapping them at a call site silently shows the count
     * where the name belongs.
     */
    public StickerItemBinding(ConstraintLayout rootView, MaterialButton actionButton, AppCompatImageView stickerIcon, MaterialTextView countText, MaterialTextView nameText, AppCompatImageView thumbnail, AppCompatImageView badge, ImagePreviewBinding preview1, ImagePreviewBinding preview2, ImagePreviewBinding preview3, ImagePreviewBinding preview4, ImagePreviewBinding preview5) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.stickerIcon = stickerIcon;
        this.nameText = nameText;
        this.countText = countText;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.preview1 = preview1;
        this.preview2 = preview2;
        this.preview3 = preview3;
        this.preview4 = preview4;
        this.preview5 = preview5;
    }
}
