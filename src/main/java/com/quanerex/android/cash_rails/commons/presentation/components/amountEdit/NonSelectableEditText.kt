/*
 * An edit text that keeps the cursor pinned to the end of its text and, on each measure, shrinks
 * the font until the text fits on one line. The starting size is captured on attach, and every
 * measure restarts from it so text that gets shorter can grow back.
 */
package com.quanerex.android.cash_rails.commons.presentation.components.amountEdit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

internal class NonSelectableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var defaultTextSize: Float = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        defaultTextSize = textSize
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length
        // Any other selection is replaced with end..end, so for "12,34" a tap at index 2 moves the
        // cursor to 5. The setSelection call comes back here with matching values and reaches
        // super.
        if (end != null && (selStart != end || selEnd != end)) {
            setSelection(end, end)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    // Shrinks the text until it fits on a single line.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            while (this.layout.lineCount > 1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 5)
            }
        } catch (e: Exception) {
        }
    }
}
