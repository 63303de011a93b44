/*
 * Superscript span that halves the text size and lifts the smaller glyphs toward the top of the
 * surrounding text, measuring exactly as it draws.
 */
package com.quanerex.android.fluxclient.utils

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class TopSuperscriptSpan : SuperscriptSpan() {

    companion object {
        private const val SHIFT_PERCENTAGE = 0.1f
        private const val FONT_SCALE = 2
    }

    override fun updateDrawState(tp: TextPaint) {
        val textHeight = tp.ascent()
        tp.textSize = tp.textSize / FONT_SCALE
        val baseline = tp.fontMetrics.ascent
        // A full-size ascent of -40 becomes -20 after halving, so the shift is (-40+4)-(-20+2) =
        // -18, raising the text by 18 px.
        tp.baselineShift += (textHeight - (textHeight * SHIFT_PERCENTAGE) - (baseline - (baseline * SHIFT_PERCENTAGE))).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
