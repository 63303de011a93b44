package com.quanerex.android.ui.font

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

/** Sets the app's fonts; the same as [FontHelper], also reached through [instance]. */
object TypefaceHelper {

    @JvmField
    val instance: TypefaceHelper = this

    /** The helper itself, under the name that callers written against a companion use. */
    @JvmField
    val Companion: TypefaceHelper = this

    @JvmStatic
    fun getTypeface(font: Font): Typeface = FontHelper.getTypeface(null, font)

    @JvmStatic
    fun setTypeface(textView: TextView?, font: Font) = FontHelper.setTypeface(textView, font)

    @JvmStatic
    fun setTypeface(paint: Paint?, font: Font) = FontHelper.setTypeface(null, paint, font)
}
