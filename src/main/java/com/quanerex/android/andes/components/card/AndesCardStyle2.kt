/*
 * Describes a card's look as one value: appearance, padding, shape, border, elevation, spacing and
 * offset, each defaulting to an unspecified marker. The secondary constructor builds the nested
 * appearance and padding from flat arguments. default() fills every field from AndesTheme inside
 * composition. map lays a second style over this one field by field, so a partial style can sit on
 * top of the themed default.
 */
package com.quanerex.android.andes.components.card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.UnspecifiedShape

data class AndesCardStyle2 constructor(
    val appearance: AndesCardAppearance = AndesCardAppearance.DEFAULT,
    val padding: AndesCardPadding = AndesCardPadding.unspecified,
    val shape: Shape = UnspecifiedShape,
    val borderWidth: Dp = Dp.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val elevation: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val offset: DpOffset = DpOffset.Unspecified
) : Mapper<AndesCardStyle2> {

    /**
     * Flat form of the primary constructor: backgroundColor and color become an
     * AndesCardAppearance, the four sides become an AndesCardPadding, and the other arguments pass
     * through unchanged.
     */
    constructor(
        backgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
        color: Color = Color.Unspecified,
        top: Dp = Dp.Unspecified,
        bottom: Dp = Dp.Unspecified,
        start: Dp = Dp.Unspecified,
        end: Dp = Dp.Unspecified,
        shape: Shape = UnspecifiedShape,
        borderWidth: Dp = Dp.Unspecified,
        borderColor: Color = Color.Unspecified,
        elevation: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        offset: DpOffset = DpOffset.Unspecified
    ) : this(
        appearance = AndesCardAppearance(backgroundColor = backgroundColor, color = color),
        padding = AndesCardPadding(top = top, bottom = bottom, start = start, end = end),
        shape = shape,
        borderWidth = borderWidth,
        borderColor = borderColor,
        elevation = elevation,
        spacing = spacing,
        offset = offset
    )

    companion object {
        private val DEFAULT = AndesCardStyle2()

        // Reads AndesTheme, so it can only be called from a composable. The offset moves only
        // vertically: x is 0.dp and y is the theme's shadow offset.
        @Composable
        internal fun default(): AndesCardStyle2 = AndesCardStyle2(
            appearance = AndesCardAppearance.default(),
            padding = AndesCardPadding.large(),
            shape = RoundedCornerShape(AndesTheme.borders.radius.card),
            borderWidth = AndesTheme.components.card.container.border.width,
            borderColor = AndesTheme.components.card.container.shadow.color,
            elevation = AndesTheme.components.card.container.shadow.elevation,
            spacing = AndesTheme.components.card.container.shadow.spacing,
            offset = DpOffset(0.dp, AndesTheme.components.card.container.shadow.offset)
        )
    }

    // Values set in other win; unspecified (NaN, Unspecified, empty) ones keep this style's values.
    override fun map(other: AndesCardStyle2): AndesCardStyle2 {
        val otherAppearance = other.appearance
        val otherPadding = other.padding

        // Color is replaced only when other's is not Color.Unspecified, and keyName only when
        // other's is non-empty, so an other with keyName "" keeps this keyName. Background colors
        // are combined by AndesColorConfig.merge.
        val mergedAppearance = AndesCardAppearance(
            backgroundColor = appearance.backgroundColor.merge(otherAppearance.backgroundColor),
            color = if (otherAppearance.color != Color.Unspecified) otherAppearance.color else appearance.color,
            keyName = otherAppearance.keyName.takeIf { it.isNotEmpty() } ?: appearance.keyName
        )

        // Dp.Unspecified holds NaN, so each side is tested on its own: with this top 16.dp and
        // start 4.dp, and other setting only start 8.dp, the result has top 16.dp and start 8.dp.
        val mergedPadding = AndesCardPadding(
            top = otherPadding.top.takeIf { !it.value.isNaN() } ?: padding.top,
            bottom = otherPadding.bottom.takeIf { !it.value.isNaN() } ?: padding.bottom,
            start = otherPadding.start.takeIf { !it.value.isNaN() } ?: padding.start,
            end = otherPadding.end.takeIf { !it.value.isNaN() } ?: padding.end
        )

        // Shape, border color and offset are compared by equality with their unspecified markers
        // rather than by a NaN test.
        val mergedShape = if (other.shape != UnspecifiedShape) other.shape else this.shape
        val mergedBorderWidth = other.borderWidth.takeIf { !it.value.isNaN() } ?: this.borderWidth
        val mergedBorderColor = if (other.borderColor != Color.Unspecified) other.borderColor else this.borderColor
        val mergedElevation = other.elevation.takeIf { !it.value.isNaN() } ?: this.elevation
        val mergedSpacing = other.spacing.takeIf { !it.value.isNaN() } ?: this.spacing
        // An offset counts as set unless it equals DpOffset.Unspecified, so DpOffset(0.dp,
        // Dp.Unspecified) replaces this offset whole, NaN y included.
        val mergedOffset = if (other.offset != DpOffset.Unspecified) other.offset else this.offset

        // Builds a new style; neither this nor other is changed.
        return AndesCardStyle2(
            appearance = mergedAppearance,
            padding = mergedPadding,
            shape = mergedShape,
            borderWidth = mergedBorderWidth,
            borderColor = mergedBorderColor,
            elevation = mergedElevation,
            spacing = mergedSpacing,
            offset = mergedOffset
        )
    }
}
