/*
 * A superscript span that draws at half the paint's size. It raises the text by 90% of the
 * difference between the ascent at full size and the ascent at half size, and this replaces the
 * stock superscript shift.
 */
package com.quanerex.android.advertising.cards.ui.components.label.styles

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class SuperScriptAdjusterSpan : SuperscriptSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        var ascent = textPaint.ascent()
        textPaint.textSize = textPaint.textSize / FONT_SCALE
        val fixedAscent = textPaint.fontMetrics.ascent
        // Equals 0.9 × (ascent − fixedAscent). For an ascent of -20 before halving and -10 after,
        // the shift is 0.9 × -10 = -9, and toInt truncates it before it is added.
        val superscriptShift = ascent - ascent * SHIFT_PERCENTAGE - (fixedAscent - fixedAscent * SHIFT_PERCENTAGE)

        textPaint.baselineShift += superscriptShift.toInt()
    }

    /**
     * Measuring with the same halved size keeps the layout width matched to what is drawn.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        updateDrawState(textPaint)
    }

    companion object {
        private const val SHIFT_PERCENTAGE = .1F
        private const val FONT_SCALE = 2
    }
}
