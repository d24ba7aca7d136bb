package com.lanberia.app.wasticker.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a toolbar with a search input and icon above a results list; the root is not kept.
 */
public final class SearchBarBinding {
    public final LinearLayoutCompat toolbar;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView searchIcon;

    /**
     * rootView is accepted but dropped, so only the child views can be reached through this
     * binding.
     */
    public SearchBarBinding(ConstraintLayout rootView, LinearLayoutCompat toolbar, RecyclerView recyclerView, AppCompatEditText searchInput, AppCompatImageView searchIcon) {
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }
}
