/*
 * Pairs a switch color set with a size set and layers one style over another. The flat secondary
 * constructor lets callers set single colors and dimensions while leaving the rest Unspecified.
 * default() builds the themed base from the theme. map() then overlays a caller's style on a base
 * field by field, keeping the base wherever the override is unset, and returns a new instance
 * without changing either input.
 */
package com.quanerex.android.andes.components.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

/**
 * AndesSwitchStyle consisting of an [AndesSwitchColor] and an [AndesSwitchSize].
 */
class AndesSwitchStyle(
    internal val colors: AndesSwitchColor,
    internal val size: AndesSwitchSize,
) : Mapper<AndesSwitchStyle> {
    /**
     * Flat form that routes each argument into either an AndesSwitchColor or an AndesSwitchSize.
     * The size keeps its default AndesTextStyle(). The disabled track and border colors are not
     * passed here, so they take AndesSwitchColor's own defaults.
     */
    constructor(
        checkedThumbBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        checkedThumbBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        checkedTrackBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        checkedTrackBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        checkedThumbIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
        disabledThumbColor: Color = Color.Unspecified,
        uncheckedThumbBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedThumbBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedTrackBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
        uncheckedTrackBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
        trackHeight: Dp = Dp.Unspecified,
        thumbSize: Dp = Dp.Unspecified,
        thumbPadding: Dp = Dp.Unspecified,
        thumbOffset: Dp = Dp.Unspecified,
        trackRadius: Dp = Dp.Unspecified,
        thumbRadius: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        trackSize: DpSize = DpSize.Unspecified,
    ) : this(
        colors = AndesSwitchColor(
            checkedThumbBackgroundColor = checkedThumbBackgroundColor,
            checkedThumbBorderColor = checkedThumbBorderColor,
            checkedTrackBackgroundColor = checkedTrackBackgroundColor,
            checkedTrackBorderColor = checkedTrackBorderColor,
            checkedThumbIconColor = checkedThumbIconColor,
            uncheckedThumbBackgroundColor = uncheckedThumbBackgroundColor,
            uncheckedThumbBorderColor = uncheckedThumbBorderColor,
            uncheckedTrackBackgroundColor = uncheckedTrackBackgroundColor,
            uncheckedTrackBorderColor = uncheckedTrackBorderColor,
            disabledThumbColor = disabledThumbColor
        ),
        size = AndesSwitchSize(
            trackHeight = trackHeight,
            thumbSize = thumbSize,
            thumbPadding = thumbPadding,
            thumbOffset = thumbOffset,
            trackRadius = trackRadius,
            thumbRadius = thumbRadius,
            iconSize = iconSize,
            borderWidth = borderWidth,
            spacing = spacing,
            trackSize = trackSize,
        )
    )

    companion object {
        // Composable because both halves read AndesTheme, so it can only be called from
        // composition.
        @Composable
        internal fun default() = AndesSwitchStyle(
            colors = AndesSwitchColor.default(),
            size = AndesSwitchSize.default(),
        )
    }

    /**
     * Overlays other on this style, with this as the base and other as the override. Colors and
     * sizes are handled as two independent blocks, so an override that sets only sizes still keeps
     * every base color, and the reverse holds too.
     */
    override fun map(other: Mapper<AndesSwitchStyle>): AndesSwitchStyle {
        // A hard cast: passing any other Mapper implementation throws ClassCastException.
        other as AndesSwitchStyle

        // If DEFAULT is used to map, return the current
        val otherColors = other.colors
        var mappedColors = colors
        if (otherColors != AndesSwitchColor.DEFAULT) {
            // Each AndesColorConfig is combined through merge, with the base value as receiver and
            // the override value as argument.
            mappedColors = AndesSwitchColor(
                checkedThumbBackgroundColor = colors.checkedThumbBackgroundColor.merge(otherColors.checkedThumbBackgroundColor),
                checkedThumbBorderColor = colors.checkedThumbBorderColor.merge(otherColors.checkedThumbBorderColor),
                checkedTrackBackgroundColor = colors.checkedTrackBackgroundColor.merge(otherColors.checkedTrackBackgroundColor),
                checkedTrackBorderColor = colors.checkedTrackBorderColor.merge(otherColors.checkedTrackBorderColor),
                checkedThumbIconColor = colors.checkedThumbIconColor.merge(otherColors.checkedThumbIconColor),
                uncheckedThumbBackgroundColor = colors.uncheckedThumbBackgroundColor.merge(otherColors.uncheckedThumbBackgroundColor),
                uncheckedThumbBorderColor = colors.uncheckedThumbBorderColor.merge(otherColors.uncheckedThumbBorderColor),
                uncheckedTrackBackgroundColor = colors.uncheckedTrackBackgroundColor.merge(otherColors.uncheckedTrackBackgroundColor),
                uncheckedTrackBorderColor = colors.uncheckedTrackBorderColor.merge(otherColors.uncheckedTrackBorderColor),
                disabledThumbColor = if (otherColors.disabledThumbColor != Color.Unspecified) {
                    // Plain Colors have no merge, so the override wins unless it is
                    // Color.Unspecified. For example, an override of red over a base of grey gives
                    // red, while Unspecified over grey keeps grey.
                    otherColors.disabledThumbColor
                } else {
                    colors.disabledThumbColor
                },
                disabledTrackColor = if (otherColors.disabledTrackColor != Color.Unspecified) {
                    otherColors.disabledTrackColor
                } else {
                    colors.disabledTrackColor
                },
                disabledBorderColor = if (otherColors.disabledBorderColor != Color.Unspecified) {
                    otherColors.disabledBorderColor
                } else {
                    colors.disabledBorderColor
                }
            )
        }

        // Here we validate any changes sent in the size object.
        val otherSize = other.size
        // As with colors, starting from the base means an override equal to
        // AndesSwitchSize.DEFAULT returns the base sizes unchanged.
        var mappedSize = size
        if (otherSize != AndesSwitchSize.DEFAULT) {
            // Copies the base, combining the text styles through AndesTextStyle.merge and taking
            // each dimension from one side or the other.
            mappedSize = size.copy(
                textStyle = mappedSize.textStyle.merge(other.size.textStyle),
                trackHeight = if (otherSize.trackHeight.value.isNaN()) {
                    // Dp.Unspecified holds NaN, so a NaN value marks the override as unset and the
                    // base is kept. For example, an override of 40.dp over a base of 32.dp gives
                    // 40.dp, while Unspecified over 32.dp keeps 32.dp. The same test repeats for
                    // every Dp field below.
                    mappedSize.trackHeight
                } else {
                    otherSize.trackHeight
                },
                thumbSize = if (otherSize.thumbSize.value.isNaN()) {
                    mappedSize.thumbSize
                } else {
                    otherSize.thumbSize
                },
                thumbPadding = if (otherSize.thumbPadding.value.isNaN()) {
                    mappedSize.thumbPadding
                } else {
                    otherSize.thumbPadding
                },
                thumbOffset = if (otherSize.thumbOffset.value.isNaN()) {
                    mappedSize.thumbOffset
                } else {
                    otherSize.thumbOffset
                },
                trackRadius = if (otherSize.trackRadius.value.isNaN()) {
                    mappedSize.trackRadius
                } else {
                    otherSize.trackRadius
                },
                thumbRadius = if (otherSize.thumbRadius.value.isNaN()) {
                    mappedSize.thumbRadius
                } else {
                    otherSize.thumbRadius
                },
                iconSize = if (otherSize.iconSize.value.isNaN()) {
                    mappedSize.iconSize
                } else {
                    otherSize.iconSize
                },
                borderWidth = if (otherSize.borderWidth.value.isNaN()) {
                    mappedSize.borderWidth
                } else {
                    otherSize.borderWidth
                },
                spacing = if (otherSize.spacing.value.isNaN()) {
                    mappedSize.spacing
                } else {
                    otherSize.spacing
                },
                trackSize = if (otherSize.trackSize == DpSize.Unspecified) {
                    // DpSize is checked by equality with DpSize.Unspecified rather than by a NaN
                    // test. An override with only one dimension set therefore still counts as set
                    // and replaces the whole base track size.
                    mappedSize.trackSize
                } else {
                    otherSize.trackSize
                },
            )
        }

        // Returns a fresh style; neither this nor other is changed.
        return AndesSwitchStyle(colors = mappedColors, size = mappedSize)
    }
}
