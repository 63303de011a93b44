/*
 * Applies a TextModel to a TextView by setting the text, parsed as legacy HTML when asked, then
 * only the styles the model supplies, leaving the others as they were. Font names are matched
 * against CustomFontType, whose three values select typefaces from TypefaceProvider, and the view
 * is made visible last.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceProvider

object TextUtils {

    const val ALIGNMENT_CENTER = "center"
    const val ALIGNMENT_RIGHT = "right"
    const val ALIGNMENT_LEFT = "left"
    const val FLOAT_POINT = 10.0

    fun TextView.applyTextModel(textModel: TextModel, isHtmlText: Boolean = false) {
        this.text = if (isHtmlText) {
            HtmlCompat.fromHtml(textModel.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            textModel.text
        }
        textModel.font?.let {
            // An unknown font name gives a null type and so a null typeface, which clears any
            // typeface already on the view instead of keeping it.
            val type = CustomFontType.values().firstOrNull { font -> font.fontType == it }
            val typeface = when (type) {
                CustomFontType.PROXIMA_NOVA_REGULAR -> TypefaceProvider.getTypeface(Font.REGULAR)
                CustomFontType.PROXIMA_NOVA_BOLD -> TypefaceProvider.getTypeface(Font.BOLD)
                CustomFontType.PROXIMA_NOVA_SEMIBOLD -> TypefaceProvider.getTypeface(Font.SEMI_BOLD)
                else -> null
            }
            this.typeface = typeface
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one.
        textModel.color?.let { this.setTextColor(Color.parseColor(it)) }
        // The TextView textSize setter takes scaled pixels, so a size of 14 becomes 14sp.
        textModel.size?.let { this.textSize = it.toFloat() }
        textModel.alignment?.let {
            // The match is exact and case-sensitive, so "Left", "justify" or any other value
            // centres the text.
            this.gravity = when {
                it == ALIGNMENT_LEFT -> Gravity.START
                it == ALIGNMENT_RIGHT -> Gravity.END
                else -> Gravity.CENTER
            }
        }
        textModel.accessibilityText?.let { this.contentDescription = it }
        // Dividing by 10 turns space into ems, so a space of 5 gives a letterSpacing of 0.5.
        textModel.space?.let { this.letterSpacing = it / FLOAT_POINT.toFloat() }
        // The view is shown even when the text is empty.
        this.visibility = View.VISIBLE
    }

    enum class CustomFontType(val fontType: String) {
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold")
    }
}
