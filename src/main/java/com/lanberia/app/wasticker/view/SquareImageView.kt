/*
 * Image view that forces a square shape by discarding the height spec and measuring with exact
 * width and height both equal to the width spec's size, so the image's aspect ratio never sets the
 * height.
 */
package com.lanberia.app.wasticker.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context,
    attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Set a square layout.
        val measuredWidth: Int =
            MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth,
            MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredWidth,
                MeasureSpec.EXACTLY))
    }
}
