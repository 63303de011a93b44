/*
 * An edit text that keeps its text on one line by shrinking the font, and keeps the caret at the
 * end so that no range can be selected.
 */
package com.mercadopago.android.digital_accounts_components.amount_edit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * NonSelectableEditText is a custom text input that shrinks its text until it fits
 * in a single line and prevents text selection.
 *
 */
internal class NonSelectableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The size is captured on attach. Each measure pass starts from it, so the text can grow back
     * after characters are deleted.
     */
    private var defaultTextSize = 0f

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        defaultTextSize = textSize
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Lowers the size 5 px at a time while the layout still has more than one line.
            while (layout.lineCount > 1) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 5)
            }
        } catch (e: Exception) {
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let {
            // Any selection or caret position other than the end is replaced by the end.
            // setSelection then calls this method again with end positions, and those reach super.
            if (selStart != it.length || selEnd != it.length) {
                setSelection(it.length, it.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
