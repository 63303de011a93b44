/*
 * Breaks single-line text into two lines at its middle word. After measuring, text that fits on
 * one line and has several space-separated words is rewritten with a newline, so the next pass
 * sees two lines and does not split it again.
 */
package com.mercadopago.android.moneyin.v2.commons.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Show 1 line text in 2 lines.
 */
class TextView2Lines @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (lineCount == 1) {
            text?.split(" ")?.let { words ->
                if (words.size > 1) {
                    // Five words give half 2, which puts two words on the first line and three on
                    // the second.
                    val half = words.size / 2
                    val firstLineWords = words.take(half).joinToString(" ")
                    val secondLineWords = words.drop(half).joinToString(" ")

                    text = "$firstLineWords\n$secondLineWords"

                    requestLayout()
                    invalidate()
                }
            }
        }
    }
}
