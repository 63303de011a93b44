/*
 * Edit text that shrinks its text until it fits on one line and keeps the cursor at the end. The
 * size read on attach is restored at the start of each measure. The size is then lowered 5 px per
 * pass while the layout has more than one line. Any exception while measuring, including a missing
 * layout, is swallowed.
 */
package com.quanerex.android.dami_ui_components.amount_edit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

internal class NonSelectableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var originalTextSize: Float = 0F

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        originalTextSize = this.textSize
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("SwallowedException")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Set the original text size to ensure starting from the beginning
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            while (this.layout?.lineCount!! > 1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize - 5)
            }
        } catch (exception: Exception) {
            // Measuring failures are ignored
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        if (text != null) {
            // A tap or drag anywhere else is moved to the end, and that setSelection call comes
            // back here with the end position and reaches super. For the text 123, a tap at 1
            // becomes 3,3.
            if (selStart != text.length || selEnd != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
