/*
 * Edit field that always keeps the caret at the end of its text. On each measure it restores the
 * size captured at attach time, then shrinks the text until the layout fits on one line.
 */
package com.quanerex.android.cashout.common.components.amountEdit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

class NonSelectableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    private var initialTextSize = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each measure starts again from this size, so shorter text can grow back after an earlier
        // shrink.
        initialTextSize = this.textSize
    }

    // Shrinks the text until it fits on a single line
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Each pass lowers the size by 5 px; any exception stops shrinking and is swallowed.
            while (layout.lineCount > 1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize - 5)
            }
        } catch (_: Exception) {
        }
    }

    // Keeps the cursor at the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (text != null) {
            // Any selection not at the end, including a user's drag selection, is replaced with a
            // caret at the end. The re-entrant call from setSelection then reaches super.
            if (selStart != text!!.length || selEnd != text!!.length) {
                setSelection(text!!.length, text!!.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
