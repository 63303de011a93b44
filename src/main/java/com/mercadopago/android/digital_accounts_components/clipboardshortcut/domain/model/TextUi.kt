/*
 * One styled text with optional text and required size, font weight and color, compared by value
 * on all four.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

class TextUi(
    val text: String?,
    val size: AndesTextViewStyle,
    val font: AndesFontWeightStyle,
    val color: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextUi) return false
        // A null text equals only another null text.
        if (text != other.text) return false
        if (size != other.size) return false
        if (font != other.font) return false
        if (color != other.color) return false
        return true
    }

    /**
     * Only text can be null, and it hashes to 0 then; equal TextUi values must hash alike because
     * AvatarTextsContent compares them as sets.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + size.hashCode()
        result = 31 * result + font.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextUi(text=$text, size=$size, font=$font, color=$color)"
    }
}
