/*
 * An edit field that pins the caret to the end of its text and, during measure, shrinks its text
 * size until the text fits on one line. It starts again from the size captured when the view was
 * attached.
 */
package com.mercadopago.android.cashin.commons.components.amountEdit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

class NonSelectableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Stays 0f until onAttachedToWindow stores the current text size.
     */
    private var orignalTextSize: Float = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orignalTextSize = textSize
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let {
            // Any caret or selection away from the end is replaced with one at the end. The nested
            // call this triggers then reaches super.
            if (selStart != it.length || selEnd != it.length) {
                setSelection(it.length, it.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, orignalTextSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // Shrinks in 5px steps for as long as the layout still wraps onto more than one line.
            while (layout.lineCount > 1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 5)
            }
        } catch (e: Exception) {
        }
    }
}
