/*
 * Span that draws its text at 1/scale of the current size and moves the baseline so the smaller
 * glyphs sit raised, like a superscript.
 */
package com.quanerex.android.instore.view.amountview.style

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

@Suppress("MemberVisibilityCanBePrivate")
internal class ScaledTextSpan(
    val scale: Float,
    val shift: Float
) : MetricAffectingSpan() {
    /**
     * Measurement and drawing share adjustPaint so the laid-out width and the drawn glyphs use the
     * same size and offset.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        adjustPaint(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        adjustPaint(textPaint)
    }

    fun adjustPaint(toAdjust: TextPaint) {
        val originalAscent = toAdjust.ascent()
        toAdjust.textSize = toAdjust.textSize / scale
        val newAscent = toAdjust.fontMetrics.ascent

        // With shift 0.35, an original ascent of -30 and a new ascent of -10 give -19.5 - (-6.5) =
        // -13, a negative shift that lifts the text.
        val baseline = originalAscent - (originalAscent * shift)
        toAdjust.baselineShift += (baseline - (newAscent - (newAscent * shift))).toInt()
    }
}
