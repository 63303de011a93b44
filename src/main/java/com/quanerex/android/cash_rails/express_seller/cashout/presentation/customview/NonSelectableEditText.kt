/*
 * Edit text that shrinks its font to fit on one line and pins the cursor to the end.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.quanerex.android.cash_rails.express_seller.ResAttr

internal class NonSelectableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ResAttr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var lastTextSize = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each measure restarts from this size, so shorter text lets the font grow back, but never
        // above it.
        lastTextSize = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, lastTextSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            while (layout.lineCount > 1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                // Shrinks 5 px per pass: 40 px text on two lines goes to 35, then 30, until one
                // line fits. Any exception, such as a null layout, ends resizing quietly.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 5)
            }
        } catch (e: Exception) {
            // Auto Resize
        }
    }

    // Keeps the cursor pinned to the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        if (text != null && (selStart != text.length || selEnd != text.length)) {
            // setSelection calls back into this method with end positions, which then reaches
            // super.
            setSelection(text.length, text.length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
