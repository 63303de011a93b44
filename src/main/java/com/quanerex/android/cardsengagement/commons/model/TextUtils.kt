/*
 * A TextView extension applies a TextModel. It sets the text, parsing it as HTML when asked, and
 * then changes typeface, color, size, gravity, content description and letter spacing only where
 * the model's field is non-null, so unset fields keep the view's current values. Font names are
 * looked up through CustomFontType and mapped to Font typefaces, and the view is always made
 * visible at the end.
 */
package com.quanerex.android.cardsengagement.commons.model

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper

object TextUtils {

    /**
     * Divides TextModel.space into the letterSpacing value, which is in ems: 15 becomes 1.5f.
     */
    const val FLOAT_POINT = 10.0
    const val ALIGNMENT_CENTER = "center"
    const val ALIGNMENT_LEFT = "left"
    const val ALIGNMENT_RIGHT = "right"

    fun TextView.applyStyle(textModel: TextModel, hasHtmlTags : Boolean = false) {
        // Without hasHtmlTags, markup such as <b> is shown as literal text.
        text = if(hasHtmlTags) HtmlCompat.fromHtml(textModel.text, HtmlCompat.FROM_HTML_MODE_LEGACY) else textModel.text
        textModel.font?.let { fontName ->
            val fontType = when (fontName) {
                CustomFontType.PROXIMA_NOVA_REGULAR.fontType -> CustomFontType.PROXIMA_NOVA_REGULAR
                CustomFontType.PROXIMA_NOVA_BOLD.fontType -> CustomFontType.PROXIMA_NOVA_BOLD
                CustomFontType.PROXIMA_NOVA_SEMIBOLD.fontType -> CustomFontType.PROXIMA_NOVA_SEMIBOLD
                else -> null
            }
            // An unknown font name clears the typeface
            typeface = when (fontType) {
                CustomFontType.PROXIMA_NOVA_REGULAR -> TypefaceHelper.getTypeface(Font.REGULAR)
                CustomFontType.PROXIMA_NOVA_BOLD -> TypefaceHelper.getTypeface(Font.BOLD)
                CustomFontType.PROXIMA_NOVA_SEMIBOLD -> TypefaceHelper.getTypeface(Font.SEMI_BOLD)
                null -> null
            }
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as a
        // color name it does not know.
        textModel.color?.let { color -> setTextColor(Color.parseColor(color)) }
        // The TextView textSize setter takes scaled pixels, so a size of 16 gives 16sp.
        textModel.size?.let { size -> textSize = size.toFloat() }
        textModel.alignment?.let {
            // Only "left" and "right" are matched; "center" and any other value give
            // Gravity.CENTER.
            gravity = if (it == ALIGNMENT_LEFT) {
                Gravity.START
            } else if (it == ALIGNMENT_RIGHT) {
                Gravity.END
            } else {
                Gravity.CENTER
            }
        }
        textModel.accessibilityText?.let { contentDescription = it }
        textModel.space?.let { letterSpacing = (it / FLOAT_POINT).toFloat() }
        // Runs last, so a view hidden earlier is shown whenever a model is applied.
        isVisible = true
    }

    enum class CustomFontType(val fontType: String) {
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold")
    }
}
