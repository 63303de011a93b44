package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

/**
 * One text measure (a font size, a line height or a tracking) for each of the four body styles:
 * paragraph, quote, caption and underline. TextUnit.Unspecified means "not set".
 */
@Immutable
class FontSizeSet(
    val paragraph: TextUnit = CoreTypography.scaledTextSize16,
    val quote: TextUnit = CoreTypography.scaledTextSize14,
    val caption: TextUnit = CoreTypography.scaledTextSize12,
    val underline: TextUnit = CoreTypography.scaledTextSize14,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontSizeSet) return false
        return paragraph == other.paragraph && quote == other.quote && caption == other.caption &&
            underline == other.underline
    }

    override fun hashCode(): Int {
        var result = paragraph.hashCode()
        result = 31 * result + quote.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + underline.hashCode()
        return result
    }

    companion object {
        /** Every measure unset. */
        val Unspecified: FontSizeSet =
            FontSizeSet(TextUnit.Unspecified, TextUnit.Unspecified, TextUnit.Unspecified, TextUnit.Unspecified)
    }
}
