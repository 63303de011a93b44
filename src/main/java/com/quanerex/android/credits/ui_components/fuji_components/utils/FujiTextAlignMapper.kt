/*
 * Turns an optional alignment name into a Compose TextAlign, ignoring letter case.
 */
package com.quanerex.android.credits.ui_components.fuji_components.utils

import androidx.compose.ui.text.style.TextAlign

object FujiTextAlignMapper {

    fun fromString(alignment: String?): TextAlign {
        // Null or unknown names give Start, and "right" maps to End, so it follows the layout
        // direction.
        return when (alignment?.lowercase()) {
            "center" -> TextAlign.Center
            "right" -> TextAlign.End
            "justify" -> TextAlign.Justify
            "start" -> TextAlign.Start
            "end" -> TextAlign.End
            "left" -> TextAlign.Start
            else -> TextAlign.Start
        }
    }
}
