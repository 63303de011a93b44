/*
 * A text view that, after measuring, rewraps single-line text onto two lines by putting a line
 * break at its middle space and asking for a new layout.
 */
package com.mercadopago.android.digital_accounts_components.text_view_2_lines

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextView2Lines @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Text that fits on one line is split at its middle word into two lines.
        if (lineCount == 1) {
            val textWithoutLineBreaks = text?.let { text ->
                val items = text.split(" ")
                val n = items.size
                if (n > 1) {
                    // Integer division rounds down, so an odd word count puts the extra word on
                    // the second line. With n = 3, "Send money now" becomes "Send" and "money
                    // now".
                    val m = n / 2
                    val firstHalf = items.take(m).joinToString(" ")
                    val secondHalf = items.drop(m).joinToString(" ")
                    "$firstHalf\n$secondHalf"
                } else {
                    // A single word with no space is left unchanged.
                    null
                }
            }

            if (textWithoutLineBreaks != null) {
                // The new text contains a line break, so the next measure pass sees two lines and
                // does not split it again.
                setText(textWithoutLineBreaks)
                requestLayout()
                invalidate()
            }
        }
    }
}
