/*
 * Holds a font size token, a weight string and a text alignment, and converts the weight and
 * alignment to Compose values each time they are read. The companion create builds an instance
 * from raw strings, parsing the size leniently and always setting the alignment from "left".
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.model

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextAlignment

import java.io.Serializable

@Model
data class AndesFontProperties(
    val fontSize: AndesFontSize,
    val fontWeight: String,
    val alignment: TextAlignment
) : Serializable {
    
    /**
     * The weight string is matched case-insensitively, so "SemiBold" gives SemiBold, while any
     * other value, such as "bold", renders as Normal.
     */
    val andesFontWeight: FontWeight
        get() = when (fontWeight.lowercase()) {
            "regular" -> FontWeight.Normal
            "semibold" -> FontWeight.SemiBold
            else -> FontWeight.Normal
        }

    val andesTextAlign: TextAlign
        get() = when (alignment) {
            TextAlignment.CENTER -> TextAlign.Center
            // RIGHT maps to End, which follows layout direction, not to TextAlign.Right.
            TextAlignment.RIGHT -> TextAlign.End
            TextAlignment.JUSTIFIED -> TextAlign.Justify
            else -> TextAlign.Start
        }

    companion object {
        fun create(fontSizeString: String, fontWeightString: String): AndesFontProperties {
            return AndesFontProperties(
                fontSize = try {
                    // An exact name match is tried first, so "body_m" or "Body_M" becomes BODY_M
                    // directly.
                    AndesFontSize.valueOf(fontSizeString.uppercase())
                } catch (e: IllegalArgumentException) {
                    // Match names ignoring underscores and case, falling back to BODY_M
                    AndesFontSize.entries.find { 
                        // For example, "bodys" becomes "bodys" and matches BODY_S once its name
                        // drops to "BODYS", while "huge" matches nothing.
                        it.name.replace("_", "").equals(fontSizeString.replace("_", ""), ignoreCase = true) 
                    } ?: AndesFontSize.BODY_M
                },
                fontWeight = fontWeightString,
                alignment = TextAlignment.fromString("left")
            )
        }
    }
}
