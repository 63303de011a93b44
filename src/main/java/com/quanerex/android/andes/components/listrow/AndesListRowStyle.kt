/*
 * Groups the list row's sizes, paddings and colors with the nested checkbox, radio button and
 * chevron icon styles into one immutable style. A flat secondary constructor takes single Dp,
 * Shape and color values and packs them into those groups, so callers need not build each group
 * themselves. map combines two styles group by group, handing each group to that group's own merge
 * or map. The companion offers a plain Default value and a composable default() whose groups come
 * from the groups' own default() factories.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.radiobutton.AndesRadioButtonStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This className holds the style of the [AndesListRow] component.
 *
 * - [size]: See [AndesListRowSize].
 * - [paddingHorizontal]: See [AndesListRowPaddingHorizontal].
 * - [paddingVertical]: See [AndesListRowPaddingVertical].
 * - [color]: A list of colors for all different aspects to be painted: background color,
 *            title color, subtitle color. See [AndesListRowColor]
 */

data class AndesListRowStyle(
    internal val size: AndesListRowSize = AndesListRowSize.defaultSize,
    internal val paddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    internal val paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.zero,
    internal val color: AndesListRowColor = AndesListRowColor.UNSPECIFIED,
    internal val checkBoxStyle: AndesCheckBoxStyle = AndesCheckBoxStyle.Default,
    internal val radioButtonStyle: AndesRadioButtonStyle = AndesRadioButtonStyle.Default,
    internal val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty
) : Mapper<AndesListRowStyle> {

    /**
     * Routes each flat value into its group. paddingVerticalEnd becomes only the bottom of the
     * size group's own vertical padding. verticalTop and verticalBottom instead fill the
     * style-level paddingVertical. thumbnailSize is wrapped in an AndesThumbnailSize. The selected
     * title and subtitle values land in titleSelectedColor and subtitleSelectedColor. For icon end
     * spacing, iconEndSpacing = 4.dp with iconEnd = 8.dp yields 4.dp. Every parameter defaults to
     * an unspecified Dp, Shape, Color or color config, or to the nested styles' Default and Empty
     * values. A style built with no arguments therefore leaves every value unset.
     */
    constructor(
        topPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        titleBottomSpacing: Dp = Dp.Unspecified,
        titleTopSpacing: Dp = Dp.Unspecified,
        descriptionTopSpacing: Dp = Dp.Unspecified,
        horizontalStart: Dp = Dp.Unspecified,
        horizontalEnd: Dp = Dp.Unspecified,
        verticalTop: Dp = Dp.Unspecified,
        verticalBottom: Dp = Dp.Unspecified,
        thumbnailEndSpacing: Dp = Dp.Unspecified,
        iconEndSpacing: Dp = Dp.Unspecified,
        iconBottomSpacing: Dp = Dp.Unspecified,
        contentEndSpacing: Dp = Dp.Unspecified,
        paddingVerticalEnd: Dp = Dp.Unspecified,
        cornerPick: Shape = AndesShapes.Unspecified,
        pickStart: Dp = Dp.Unspecified,
        pickTop: Dp = Dp.Unspecified,
        pickEnd: Dp = Dp.Unspecified,
        pickBottom: Dp = Dp.Unspecified,
        thumbnailSize: Dp = Dp.Unspecified,
        iconStart: Dp = Dp.Unspecified,
        iconEnd: Dp = Dp.Unspecified,
        backgroundShape: Shape = AndesShapes.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundColorValue: Color = Color.Unspecified,
        backgroundSelectedColor: AndesColorConfig = AndesColorConfig.Unspecified,
        backgroundSelectedColorValue: Color = Color.Unspecified,
        selectedTitleColorValue: Color = Color.Unspecified,
        selectedSubtitleColorValue: Color = Color.Unspecified,
        radioButtonStyle: AndesRadioButtonStyle = AndesRadioButtonStyle.Default,
        checkBoxStyle: AndesCheckBoxStyle = AndesCheckBoxStyle.Default,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty
    ) : this(
        AndesListRowSize(
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            titleSpacing = titleSpacing,
            titleBottomSpacing = titleBottomSpacing,
            titleTopSpacing = titleTopSpacing,
            descriptionTopSpacing = descriptionTopSpacing,
            thumbnailEndSpacing = thumbnailEndSpacing,
            // iconEnd is the short form of iconEndSpacing: it is used when iconEndSpacing is unset.
            iconEndSpacing = if (iconEndSpacing.isSpecified) iconEndSpacing else iconEnd,
            iconBottomSpacing = iconBottomSpacing,
            contentEndSpacing = contentEndSpacing,
            paddingVertical = AndesListRowPaddingVertical(bottom = paddingVerticalEnd),
            cornerPick = cornerPick,
            pickStartSpacing = pickStart,
            pickTopSpacing = pickTop,
            pickEndSpacing = pickEnd,
            pickBottomSpacing = pickBottom,
            thumbnailSize = AndesThumbnailSize(size = thumbnailSize),
            iconStartSpacing = iconStart,
            backgroundShape = backgroundShape
        ),
        AndesListRowPaddingHorizontal(
            start = horizontalStart,
            end = horizontalEnd
        ),
        AndesListRowPaddingVertical(
            top = verticalTop,
            bottom = verticalBottom
        ),
        AndesListRowColor(
            backgroundColor = backgroundColor,
            backgroundColorValue = backgroundColorValue,
            backgroundSelectedColor = backgroundSelectedColor,
            backgroundSelectedColorValue = backgroundSelectedColorValue,
            titleSelectedColor = selectedTitleColorValue,
            subtitleSelectedColor = selectedSubtitleColorValue
        ),
        checkBoxStyle = checkBoxStyle,
        radioButtonStyle = radioButtonStyle,
        chevronIconStyle = chevronIconStyle
    )

    /**
     * Builds a new style from this one and other, one group at a time. The checkbox style is
     * combined through map, while every other group uses merge. Which side wins for a given value
     * is decided inside each group's merge or map, not here. Neither this style nor other is
     * modified.
     */
    override fun map(other: AndesListRowStyle): AndesListRowStyle =
        AndesListRowStyle(
            size = size.merge(other.size),
            paddingHorizontal = paddingHorizontal.merge(other.paddingHorizontal),
            paddingVertical = paddingVertical.merge(other.paddingVertical),
            color = color.merge(other.color),
            checkBoxStyle = checkBoxStyle.map(other.checkBoxStyle),
            radioButtonStyle = radioButtonStyle.merge(other.radioButtonStyle),
            chevronIconStyle = chevronIconStyle.merge(other.chevronIconStyle)
        )

    internal companion object {
        // Built once outside composition, so it can serve as a plain fallback value, for example
        // in the composition local.
        val Default = AndesListRowStyle()

        // Marked @Composable, so it can only be called during composition. The four groups are
        // passed positionally in declaration order: size, horizontal padding, vertical padding,
        // color. The checkbox, radio button and chevron icon styles keep their declared defaults.
        @Composable
        fun default() = AndesListRowStyle(
            AndesListRowSize.default(),
            AndesListRowPaddingHorizontal.default(),
            AndesListRowPaddingVertical.default(),
            AndesListRowColor.default()
        )
    }
}
