/*
 * Looks up four views under a ConstraintLayout root and stores them for callers: the edit text and
 * icon that form the search input, the RecyclerView of results, and the container shown when there
 * are none.
 */
package com.lanberia.app.wasticker.databinding;

import android.view.View;

import com.lanberia.app.wasticker.R;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search input and icon, the results list and its empty view; the root is not kept.
 */
public final class SearchBarBinding {
    public final LinearLayoutCompat emptyView;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchEditText;
    public final AppCompatImageView searchIcon;

    public SearchBarBinding(ConstraintLayout rootView, LinearLayoutCompat emptyView, RecyclerView recyclerView, AppCompatEditText searchEditText, AppCompatImageView searchIcon) {
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
    }

    public static SearchBarBinding bind(View rootView) {
        // The four lookups are passed by position in constructor order: empty_view, recycler_view,
        // search_edit_text, search_icon. None is null-checked, so a missing id leaves its field
        // null. A view of the wrong class throws ClassCastException when it is passed in.
        return new SearchBarBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.empty_view),
                rootView.findViewById(R.id.recycler_view),
                rootView.findViewById(R.id.search_edit_text),
                rootView.findViewById(R.id.search_icon));
    }
}
