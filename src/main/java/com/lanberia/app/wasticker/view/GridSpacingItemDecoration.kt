/*
 * RecyclerView decoration that insets each item by multiples of the main_item_margin dimension,
 * chosen by the type passed at construction. TEACHER_LIST gives wider side insets and a larger top
 * inset on the first item; any other type, TIMETABLE included, gets an equal inset on all four
 * sides.
 */
package com.lanberia.app.wasticker.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.app.wasticker.R

class GridSpacingItemDecoration(context: Context, private val type: Int) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.main_item_margin)
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // Clears the rect so only the insets set below apply.
        outRect.set(0, 0, 0, 0)
        when (type) {
            // Extra space above the first item and double space at the sides.
            TEACHER_LIST -> {
                // A view without a view holder yields -1 and is treated like any non-first item.
                val position = parent.getChildViewHolder(view)?.adapterPosition ?: -1
                if (position == 0) {
                    // With spacing 8, the first item gets top 24 and sides 16, later items top 8.
                    outRect.top = spacing * 3
                } else {
                    outRect.top = spacing
                }
                outRect.left = spacing * 2
                outRect.right = spacing * 2
                outRect.bottom = spacing
            }
            else -> {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
            }
        }
    }

    companion object {
        const val TEACHER_LIST = 0
        const val TIMETABLE = 1
    }

}
