/*
 * Applies a text model's message, font, color and size to a TextView, mapping font names to enum
 * values and enum values to typefaces from the shared provider. Optional fields left null keep the
 * view's current setting.
 */
package com.mercadopago.android.cardslist.commons.core.utils.text

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceProvider
import com.mercadopago.android.cardslist.commons.core.utils.text.domain.TextModel

object StringUtils {

    /**
     * Sets a [TextModel] to this [TextView].
     */
    fun TextView.bindText(textModel: TextModel) {
        text = textModel.message
        textModel.customFont?.let {
            typeface = it.getTypeface(context)
        }
        textModel.textColor?.let {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on strings it
            // cannot read.
            setTextColor(Color.parseColor(it))
        }
        textModel.size?.let {
            // The size is converted to a whole number first, and the textSize setter reads it in
            // scaled pixels.
            textSize = it.toInt().toFloat()
        }
    }

    /**
     * Returns the matching [Typeface] with [CustomFontType]
     */
    fun CustomFontType?.getTypeface(context: Context): Typeface? {
        // Every enum value is matched, so the else branch is reached only by a null receiver.
        return when (this) {
            CustomFontType.PROXIMA_NOVA_REGULAR -> TypefaceProvider.getTypeface(Font.REGULAR)
            CustomFontType.PROXIMA_NOVA_BOLD -> TypefaceProvider.getTypeface(Font.BOLD)
            CustomFontType.PROXIMA_NOVA_SEMIBOLD -> TypefaceProvider.getTypeface(Font.SEMI_BOLD)
            else -> null
        }
    }

    /**
     * Converts a string to the matching [CustomFontType]
     * if the string does not match, returns null
     */
    fun String?.fromFontType(): CustomFontType? = when (this) {
        // Matching is exact and case-sensitive: "ProximaNova-Bold" gives PROXIMA_NOVA_BOLD, but
        // "proximanova-bold" gives null.
        CustomFontType.PROXIMA_NOVA_REGULAR.fontType -> CustomFontType.PROXIMA_NOVA_REGULAR
        CustomFontType.PROXIMA_NOVA_BOLD.fontType -> CustomFontType.PROXIMA_NOVA_BOLD
        CustomFontType.PROXIMA_NOVA_SEMIBOLD.fontType -> CustomFontType.PROXIMA_NOVA_SEMIBOLD
        else -> null
    }

    /**
     * Enum list with the allowed custom font types.
     */
    enum class CustomFontType(val fontType: String) {
        /**
         * These strings are what fromFontType compares against.
         */
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold")
    }
}
