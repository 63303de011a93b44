/*
 * Text view that sets a state-list outline background unless a background is already present, for
 * example from XML attributes.
 */
package com.quanerex.android.wallet.home.sections.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextButtonOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Only the pressed-and-enabled state has a drawable, a stroked shape, so no background is
     * drawn in any other state.
     */
    private val backgroundDrawable: StateListDrawable by lazy {
        StateListDrawable().apply {
            addState(
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ),
                ShapeDrawable().also { shape ->
                    shape.paint.style = Paint.Style.STROKE
                }
            )
        }
    }

    init {
        // The lazy drawable is created only when this check finds no existing background.
        if (background == null) {
            background = backgroundDrawable
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
