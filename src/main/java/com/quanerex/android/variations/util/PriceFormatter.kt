/*
 * Defines a span that shrinks text by 1.6 and raises it so its top stays near the full-size text's
 * top; measuring reuses drawing so layout matches.
 */
package com.quanerex.android.variations.util

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.SuperscriptSpan

object PriceFormatter {
    @SuppressLint("ParcelCreator")
    class TopAlignSuperscriptSpan : SuperscriptSpan() {

        override fun updateDrawState(tp: TextPaint) {
            val ascent = tp.ascent()

            tp.textSize = tp.textSize / FONT_SCALE

            val newAscent = tp.fontMetrics.ascent

            // The shift is 87% of the ascent lost by shrinking; ascents are negative, so it raises
            // the text. For example, an ascent of -16 that becomes -10 gives a shift of -5.
            tp.baselineShift += (ascent - ascent * SHIFT_PERCENTAGE - (newAscent - newAscent * SHIFT_PERCENTAGE)).toInt()
        }

        override fun updateMeasureState(tp: TextPaint) {
            updateDrawState(tp)
        }

        companion object {
            private const val FONT_SCALE = 1.6f
            private const val SHIFT_PERCENTAGE = .13
        }
    }
}
