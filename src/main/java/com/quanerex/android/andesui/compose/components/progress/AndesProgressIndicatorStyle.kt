/*
 * Describes a progress indicator's look as a pair of size settings and three colors, and overlays
 * one such style on another. The secondary constructor builds both parts from flat values, leaving
 * any unset value as an unspecified Dp, an unspecified Color or the default text style. merge
 * takes each value from its argument unless that value is unspecified, so a partial style can be
 * laid over Default. Equality and hashing go by the size and color parts only.
 */
package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class AndesProgressIndicatorStyle(
    val size: ProgressIndicatorSizes,
    val color: AndesProgressIndicatorColor
) {
    /**
     * Maps primaryColor to the indicator color, secondaryColor to the track color and
     * disabledColor to the label color, the positions merge later reads them from.
     */
    constructor(
        strokeWidth: Dp = Dp.Unspecified,
        size: Dp = Dp.Unspecified,
        textStyle: TextStyle = TextStyle.Default,
        textSpacing: Dp = Dp.Unspecified,
        primaryColor: Color = Color.Unspecified,
        secondaryColor: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified
    ) : this(
        size = ProgressIndicatorSizes(
            strokeWidth = strokeWidth,
            size = size,
            textStyle = textStyle,
            spacing = textSpacing
        ),
        color = AndesProgressIndicatorColor(primaryColor, secondaryColor, disabledColor)
    )

    fun merge(other: AndesProgressIndicatorStyle): AndesProgressIndicatorStyle {
        // An unspecified Dp holds NaN, so NaN in other means unset; for example, other at NaN and
        // this style at 4.dp gives 4.dp.
        val strokeWidth = if (other.size.strokeWidth.value.isNaN()) {
            size.strokeWidth
        } else { other.size.strokeWidth }
        val iconSize = if (other.size.size.value.isNaN()) {
            size.size
        } else { other.size.size }
        val textStyle = size.textStyle.merge(other.size.textStyle)
        val textSpacing = if (other.size.spacing.value.isNaN()) {
            size.spacing
        } else { other.size.spacing }

        // If other's colors equal AndesProgressIndicatorColor.Unspecified, this style's colors are
        // kept whole; otherwise each of the three colors comes from other unless it is
        // Color.Unspecified.
        val primaryColor = if (other.color != AndesProgressIndicatorColor.Unspecified) {
            val indicatorColor = if (other.color.indicatorColor == Color.Unspecified) {
                color.indicatorColor
            } else {
                other.color.indicatorColor
            }
            val trackColor = if (other.color.trackColor == Color.Unspecified) {
                color.trackColor
            } else {
                other.color.trackColor
            }
            val labelColor = if (other.color.labelColor == Color.Unspecified) {
                color.labelColor
            } else {
                other.color.labelColor
            }
            AndesProgressIndicatorColor(indicatorColor, trackColor, labelColor)
        } else {
            color
        }

        return AndesProgressIndicatorStyle(
            ProgressIndicatorSizes(
                strokeWidth = strokeWidth,
                size = iconSize,
                textStyle = textStyle,
                spacing = textSpacing
            ),
            primaryColor
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesProgressIndicatorStyle) return false
        if (size != other.size) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    companion object {
        /**
         * Every value here is unspecified, so merging Empty into a style keeps that style's
         * values.
         */
        val Empty = AndesProgressIndicatorStyle()
        val Default = AndesProgressIndicatorStyle(
            strokeWidth = Dp(ProgressTokens.strokeWidth),
            size = Dp(ProgressTokens.indicatorSize),
            textStyle = ProgressTokens.labelStyle,
            textSpacing = Dp(ProgressTokens.labelSize),
            primaryColor = Color(ProgressTokens.indicatorColor.toULong()),
            secondaryColor = Color(ProgressTokens.trackColor.toULong()),
            disabledColor = Color(ProgressTokens.labelColor.toULong())
        )
    }
}
