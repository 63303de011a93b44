/*
 * Describes how text is drawn (color string, size, font weight, optional max lines and optional
 * line height) as a value object that is compared and hashed over all five properties.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TextStyle(
    val textColor: String,
    val textSize: Float,
    val fontWeight: AndesFontWeightStyle,
    val maxLines: Int?,
    val lineHeight: Int? = null
) {
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + (maxLines?.hashCode() ?: 0)
        result = 31 * result + (lineHeight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextStyle(textColor=$textColor, textSize=$textSize, fontWeight=$fontWeight, maxLines=$maxLines, lineHeight=$lineHeight)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TextStyle) return false

        if (textColor != o.textColor) return false
        // compareTo, rather than ==, keeps equals in step with Float.hashCode: NaN equals NaN,
        // while 0.0f and -0.0f differ, just as their hash codes do.
        if (textSize.compareTo(o.textSize) != 0) return false
        if (fontWeight != o.fontWeight) return false
        if (maxLines != o.maxLines) return false
        if (lineHeight != o.lineHeight) return false

        return true
    }
}
