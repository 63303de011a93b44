/*
 * Bundles a divider's orientation, thickness and color, and merges two such styles field by field.
 * The secondary constructor builds a style from raw Dp and Color values, with every field unset by
 * default. map lets the given style override only the fields it sets. default fills every field
 * from the theme.
 */
package com.quanerex.android.andes.components.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Example: a base with size 1.dp merged with another style of unspecified size and orientation 1
 * keeps 1.dp and takes orientation 1.
 */
internal data class AndesDividerStyle(
    val orientation: AndesDividerOrientation,
    val size: AndesDividerSize,
    val color: AndesDividerColor,
) : Mapper<AndesDividerStyle> {

    // An orientation value of 0 means no orientation was set.
    constructor(
        orientation: AndesDividerOrientation = AndesDividerOrientation(0),
        size: Dp = Dp.Unspecified,
        color: Color = Color.Unspecified,
    ) : this(orientation, AndesDividerSize(size), AndesDividerColor(color))

    // Values left unspecified in [other] fall back to this style's values.
    override fun map(other: AndesDividerStyle): AndesDividerStyle =
        copy(
            orientation = if (other.orientation.value == 0) orientation else other.orientation,
            size = AndesDividerSize(
                other.size.value.takeOrElse { size.value }
            ),
            color = AndesDividerColor(
                other.color.value.takeOrElse { color.value }
            )
        )

    companion object {
        // Must run in composition because the size and color defaults read the theme.
        @Composable
        internal fun default(): AndesDividerStyle =
            AndesDividerStyle(
                orientation = AndesDividerOrientation.DEFAULT_VALUE,
                size = AndesDividerSize.default(),
                color = AndesDividerColor.default()
            )
    }
}
