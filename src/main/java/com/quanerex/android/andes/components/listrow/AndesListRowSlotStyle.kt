/*
 * Holds the style for a list-row slot, made of a size group, horizontal and vertical padding, a
 * color group and a chevron icon style. Two styles are combined group by group through map. The
 * flat constructor lets callers pass single Dp, shape and color values, which it packs into those
 * groups. Width and height become one DpSize, pickSpacing and thumbnailSpacing become the vertical
 * top and bottom, and raw ULong color values are wrapped in Color. The composable default() gives
 * a ready preset to use as a base.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every field has an unset default (defaultSize, Unspecified or Empty), so a style built with only
 * some arguments leaves the rest for map to fill or override.
 */
data class AndesListRowSlotStyle(
    val size: AndesListRowSize = AndesListRowSize.defaultSize,
    val paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.Unspecified,
    val paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.Unspecified,
    val color: AndesListRowColor = AndesListRowColor.UNSPECIFIED,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<AndesListRowSlotStyle> {
    /**
     * Returns a new style and changes neither input. Each group is combined by its own merge with
     * the matching group of other, so which side wins for a field is decided by those merge
     * functions, not here. The chevron icon style is merged the same way as the other groups.
     */
    override fun map(other: AndesListRowSlotStyle) =
        AndesListRowSlotStyle(
            size = size.merge(other.size),
            paddingHorizontal = paddingHorizontal.merge(other.paddingHorizontal),
            paddingVertical = paddingVertical.merge(other.paddingVertical),
            color = color.merge(other.color),
            chevronIconStyle = chevronIconStyle.merge(other.chevronIconStyle)
        )

    // Flat constructor: spreads the individual values into the size, padding and color groups.
    @Suppress("LongParameterList")
    constructor(
        width: Dp = Dp.Unspecified,
        topSpacing: Dp = Dp.Unspecified,
        startSpacing: Dp = Dp.Unspecified,
        endSpacing: Dp = Dp.Unspecified,
        bottomSpacing: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundColorValue: ULong = Color.Unspecified.value,
        pickSpacing: Dp = Dp.Unspecified,
        thumbnailSpacing: Dp = Dp.Unspecified,
        descriptionSpacing: Dp = Dp.Unspecified,
        captionSpacing: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        contentSpacing: Dp = Dp.Unspecified,
        height: Dp = Dp.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        cornerPick: Shape = AndesShapes.shape,
        selectedColorValue: ULong = Color.Unspecified.value,
        captionColorValue: ULong = Color.Unspecified.value,
        leadingColorValue: ULong = Color.Unspecified.value,
        backgroundSelectedColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundShape: Shape = AndesShapes.shape,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        size = AndesListRowSize(
            size = DpSize(width, height),
            topPadding = topSpacing,
            bottomPadding = bottomSpacing,
            startPadding = startSpacing,
            endPadding = endSpacing,
            titleSpacing = titleSpacing,
            cornerPick = cornerPick,
            descriptionTopSpacing = descriptionSpacing,
            captionSpacing = captionSpacing,
            iconSpacing = iconSpacing,
            contentSpacing = contentSpacing,
            backgroundShape = backgroundShape
        ),
        paddingHorizontal = AndesListRowPaddingHorizontal(
            start = paddingStart,
            end = paddingEnd
        ),
        paddingVertical = AndesListRowPaddingVertical(
            top = pickSpacing,
            bottom = thumbnailSpacing
        ),
        color = AndesListRowColor(
            backgroundSelectedColor = backgroundSelectedColor,
            backgroundColor = backgroundColor,
            selectedColor = Color(selectedColorValue),
            backgroundColorValue = Color(backgroundColorValue),
            captionColor = Color(captionColorValue),
            leadingColor = Color(leadingColorValue)
        ),
        chevronIconStyle = chevronIconStyle
    )

    /**
     * Presets that have to be built inside a composition.
     */
    companion object {
        // Calling this requires a composable context. It takes the large size preset and the
        // default padding and color presets, and it leaves chevronIconStyle at Empty.
        @Composable
        fun default() = AndesListRowSlotStyle(
            size = AndesListRowSize.large(),
            paddingHorizontal = AndesListRowPaddingHorizontal.default(),
            paddingVertical = AndesListRowPaddingVertical.default(),
            color = AndesListRowColor.default()
        )
    }
}
