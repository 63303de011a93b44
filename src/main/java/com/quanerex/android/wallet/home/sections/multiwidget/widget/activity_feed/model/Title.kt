/*
 * Implements FormattedText for a title with text, a font size that defaults to BODYM, a color that
 * defaults to PRIMARY, and optional font weight and accessibility text. fontWeight is kept as a
 * plain string rather than as a FindByFontWeightType constant. equals, hashCode and toString cover
 * all five fields.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.ColorStyle
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.FontSize

@Model
class Title(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontWeight: String? = null,
    override val accessibilityText: String? = null
): FormattedText {

    override fun toString(): String {
        return "Title(text=$text, fontSize=$fontSize, color=$color, fontWeight=$fontWeight, accessibilityText=$accessibilityText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Title) return false

        if (text != other.text) return false
        if (fontSize != other.fontSize) return false
        if (color != other.color) return false
        // fontWeight is compared as a case-sensitive string, so "Bold" and "bold" make two titles
        // unequal.
        if (fontWeight != other.fontWeight) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        // fontSize and color cannot be null, so they are hashed directly, while the three nullable
        // strings add 0 when null, which matches equals treating two nulls as equal.
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }
}
