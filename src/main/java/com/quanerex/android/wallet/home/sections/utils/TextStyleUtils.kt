/*
 * Maps style tokens onto AndesUI text settings: a weight string becomes a font weight style, and a
 * text style becomes a fixed text size.
 */
package com.quanerex.android.wallet.home.sections.utils

import android.util.TypedValue
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import java.util.Locale

internal object TextStyleUtils {
    @JvmStatic
    fun fontWeightFor(weightToken: String?): AndesFontWeightStyle =
        when (weightToken?.lowercase(Locale.ROOT)) {
            "bold", "semibold" -> AndesFontWeightStyle.b
            "normal" -> AndesFontWeightStyle.a
            else -> AndesFontWeightStyle.a
        }

    @JvmStatic
    fun AndesTextView.applyTextSize(size: AndesTextViewStyle) {
        // Any style not listed here falls back to 14.
        val sizeValue = when (size) {
            AndesTextViewStyle.j, AndesTextViewStyle.a -> 18f
            AndesTextViewStyle.b -> 16f
            AndesTextViewStyle.d -> 12f
            AndesTextViewStyle.c -> 14f
            AndesTextViewStyle.h -> 20f
            AndesTextViewStyle.g -> 24f
            AndesTextViewStyle.f -> 28f
            AndesTextViewStyle.i -> 32f
            else -> 14f
        }
        // Sizes are in dp, so they scale with screen density but not with the user's font scale
        // setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeValue)
    }
}
