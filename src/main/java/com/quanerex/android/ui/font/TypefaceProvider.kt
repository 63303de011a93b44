package com.quanerex.android.ui.font

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

/**
 * Gives the typeface of each [Font] and sets it on paints and text views. The app installs its
 * provider in [UiFontHolder.configurator]; the companion answers through that provider, or with
 * [FontHelper]'s platform typeface while none is installed.
 */
interface TypefaceProvider {

    fun getTypeface(font: Font): Typeface?

    fun setTypeface(paint: Paint, font: Font)

    fun setTypeface(view: TextView, font: Font)

    companion object {
        /** The typeface of [font] from the installed provider. */
        fun getTypeface(font: Font): Typeface? =
            UiFontHolder.configurator?.getTypeface(font) ?: FontHelper.getTypeface(null, font)
    }
}
