/*
 * Applies a TextModel to a TextView in this order: text, font name mapped through CustomFontType
 * to a TypefaceProvider typeface, parsed color, size, alignment as gravity, then visibility. Style
 * fields that are null are skipped.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceProvider

object TextUtils {

    /**
     * Visibility defaults to VISIBLE, so a caller can fill and hide a view in one call.
     */
    fun TextView.applyTextModel(textModel: TextModel, visibility: Int = View.VISIBLE) {
        text = textModel.text
        val font = textModel.font
        if (font != null) {
            // Matching is exact and case-sensitive: "ProximaNova-Bold" gives PROXIMA_NOVA_BOLD,
            // but "proximanova-bold" gives null.
            val fontFile = when (font) {
                CustomFontType.PROXIMA_NOVA_REGULAR.fontType -> CustomFontType.PROXIMA_NOVA_REGULAR
                CustomFontType.PROXIMA_NOVA_BOLD.fontType -> CustomFontType.PROXIMA_NOVA_BOLD
                CustomFontType.PROXIMA_NOVA_SEMIBOLD.fontType -> CustomFontType.PROXIMA_NOVA_SEMIBOLD
                CustomFontType.PROXIMA_NOVA_MEDIUM.fontType -> CustomFontType.PROXIMA_NOVA_MEDIUM
                else -> null
            }
            // An unknown font name resets the view to the default typeface
            typeface = when (fontFile) {
                CustomFontType.PROXIMA_NOVA_REGULAR -> TypefaceProvider.getTypeface(Font.REGULAR)
                CustomFontType.PROXIMA_NOVA_BOLD -> TypefaceProvider.getTypeface(Font.BOLD)
                CustomFontType.PROXIMA_NOVA_SEMIBOLD -> TypefaceProvider.getTypeface(Font.SEMI_BOLD)
                CustomFontType.PROXIMA_NOVA_MEDIUM -> TypefaceProvider.getTypeface(Font.MEDIUM)
                null -> null
            }
        }
        val color = textModel.color
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (color != null) setTextColor(Color.parseColor(color))
        val sizeFont = textModel.size
        // This setter uses scaled pixels, so a size of 14 becomes 14sp.
        if (sizeFont != null) textSize = sizeFont.toFloat()
        val textAlignment = textModel.alignment
        if (textAlignment != null) {
            // Only the exact strings "left" and "right" choose START and END; any other value,
            // such as "Left", centers the text.
            gravity = when (textAlignment) {
                "left" -> Gravity.START
                "right" -> Gravity.END
                else -> Gravity.CENTER
            }
        }
        this.visibility = visibility
    }

    enum class CustomFontType(val fontType: String) {
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold"),
        PROXIMA_NOVA_MEDIUM("ProximaNova-Medium"),
    }
}
