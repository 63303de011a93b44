/*
 * Maps each FontStyle to the Font of the same weight and sets it through FontHelper.
 */
package com.quanerex.android.ui.font

import android.widget.TextView

/** Sets the weight of a [FontStyle] on a text view. */
object TextFontApplier {
    @JvmStatic
    fun apply(textView: TextView?, style: FontStyle) {
        // The when covers every FontStyle, so it has no else; a new style needs its own branch
        // here.
        val font = when (style) {
            FontStyle.THIN -> Font.THIN
            FontStyle.LIGHT -> Font.LIGHT
            FontStyle.REGULAR -> Font.REGULAR
            FontStyle.MEDIUM -> Font.MEDIUM
            FontStyle.SEMI_BOLD -> Font.SEMI_BOLD
            FontStyle.BOLD -> Font.BOLD
        }
        FontHelper.setTypeface(textView, font)
    }
}
