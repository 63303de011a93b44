package com.quanerex.android.ui_sections.bricks.builders.separator

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class for describing a simple separator in the layout containing the following parameters:
 * Height: [String] with the dimension to set.
 * Background: [String] with the color of the separator.
 * Margin: [String] per each margin type to set.
 */
@Model
data class CenterSeparatorRowData(
    val height: String,
    val backgroundColor: String,
    val marginTop: String,
    val marginBottom: String,
    val marginLeft: String,
    val marginRight: String,
) : Serializable {
    companion object {
        /**
         * Brick type key; internal, so only this module refers to it. Every field above is a
         * non-null String.
         */
        internal const val TYPE = "center_separator"
    }
}
