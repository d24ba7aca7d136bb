/*
 * Inflates the preview dialog layout and keeps its root with four child views found by id, for the
 * dialog code to wire up.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.lanberia.app.wasticker.R;

/**
 * Holds the sticker dialog: the image and its close, share and download buttons.
 */
public final class DialogPreviewBinding {
    public final View root;
    public final MaterialButton close;
    public final MaterialButton download;
    public final AppCompatImageView image;
    public final MaterialButton share;

    public DialogPreviewBinding(View root, MaterialButton close, MaterialButton download, AppCompatImageView image, MaterialButton share) {
        this.root = root;
        this.close = close;
        this.download = download;
        this.image = image;
        this.share = share;
    }

    public static DialogPreviewBinding inflate(LayoutInflater inflater) {
        // No parent is passed because the view goes into a dialog; without a parent, layout params
        // set on the layout's root element are not applied.
        View root = inflater.inflate(R.layout.dialog_preview, null, false);
        // findViewById gives null for an id absent from the layout, so a field is null if the
        // layout lacks that view.
        return new DialogPreviewBinding(root,
                root.findViewById(R.id.close),
                root.findViewById(R.id.download),
                root.findViewById(R.id.image),
                root.findViewById(R.id.share));
    }
}
