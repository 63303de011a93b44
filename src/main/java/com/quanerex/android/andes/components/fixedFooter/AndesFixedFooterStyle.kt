/*
 * Bundles a footer size set and a color set into one style and merges two styles field by field.
 * The secondary constructor passes its twelve size arguments by position into AndesFixedFooterSize
 * and the two colors into AndesFixedFooterColor, so flat arguments and nested objects give the
 * same style. In map, the other style's specified fields win, and its unspecified fields fall back
 * to this style's values. DEFAULT is the fully unspecified base, and default() builds the themed
 * style inside composition.
 */
package com.quanerex.android.andes.components.fixedFooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Represents the visual style configuration for the fixed footer component.
 *
 * @property size The size and spacing configuration. Defaults to [AndesFixedFooterSize.DEFAULT].
 * @property color The color configuration. Defaults to [AndesFixedFooterColor.Default].
 *
 * @see AndesFixedFooterSize
 * @see AndesFixedFooterColor
 */
data class AndesFixedFooterStyle(
    val size: AndesFixedFooterSize = AndesFixedFooterSize.DEFAULT,
    val color: AndesFixedFooterColor = AndesFixedFooterColor()
) : Mapper<AndesFixedFooterStyle> {

    /**
     * Creates a style from individual size and color values.
     */
    constructor(
        topSpacing: Dp = Dp.Unspecified,
        bottomSpacing: Dp = Dp.Unspecified,
        startSpacing: Dp = Dp.Unspecified,
        endSpacing: Dp = Dp.Unspecified,
        smallSpacing: Dp = Dp.Unspecified,
        mediumSpacing: Dp = Dp.Unspecified,
        largeSpacing: Dp = Dp.Unspecified,
        extraLargeSpacing: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        shadowElevation: Dp = Dp.Unspecified,
        shadowBlurRadius: Dp = Dp.Unspecified,
        shadowOffset: DpOffset = DpOffset.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        shadowColor: Color = Color.Unspecified
    ) : this(
        size = AndesFixedFooterSize(
            topSpacing,
            bottomSpacing,
            startSpacing,
            endSpacing,
            smallSpacing,
            mediumSpacing,
            largeSpacing,
            extraLargeSpacing,
            borderWidth,
            shadowElevation,
            shadowBlurRadius,
            shadowOffset
        ),
        color = AndesFixedFooterColor(backgroundColor, shadowColor)
    )

    /**
     * Returns a new style and changes neither input, so a.map(b) keeps a's values only where b
     * leaves them unspecified.
     */
    override fun map(other: Mapper<AndesFixedFooterStyle>): AndesFixedFooterStyle {
        // This cast lets the fields below be read directly, and it throws ClassCastException if
        // any other Mapper implementation is passed.
        other as AndesFixedFooterStyle

        // Dp.Unspecified holds Float.NaN, so isNaN() is what picks out unspecified spacings. For
        // example, if this topSpacing is 16.dp, an unspecified other keeps 16.dp, while other 8.dp
        // gives 8.dp. If both sides are unspecified, the result stays unspecified. shadowOffset is
        // compared as a whole against DpOffset.Unspecified.
        val newSize = AndesFixedFooterSize(
            topSpacing = other.size.topSpacing.takeIf { !it.value.isNaN() } ?: size.topSpacing,
            bottomSpacing = other.size.bottomSpacing.takeIf { !it.value.isNaN() } ?: size.bottomSpacing,
            startSpacing = other.size.startSpacing.takeIf { !it.value.isNaN() } ?: size.startSpacing,
            endSpacing = other.size.endSpacing.takeIf { !it.value.isNaN() } ?: size.endSpacing,
            smallSpacing = other.size.smallSpacing.takeIf { !it.value.isNaN() } ?: size.smallSpacing,
            mediumSpacing = other.size.mediumSpacing.takeIf { !it.value.isNaN() } ?: size.mediumSpacing,
            largeSpacing = other.size.largeSpacing.takeIf { !it.value.isNaN() } ?: size.largeSpacing,
            extraLargeSpacing = other.size.extraLargeSpacing.takeIf { !it.value.isNaN() } ?: size.extraLargeSpacing,
            borderWidth = other.size.borderWidth.takeIf { !it.value.isNaN() } ?: size.borderWidth,
            shadowElevation = other.size.shadowElevation.takeIf { !it.value.isNaN() } ?: size.shadowElevation,
            shadowBlurRadius = other.size.shadowBlurRadius.takeIf { !it.value.isNaN() } ?: size.shadowBlurRadius,
            shadowOffset = other.size.shadowOffset.takeIf { it != DpOffset.Unspecified } ?: size.shadowOffset
        )

        // Colors are checked by equality with Color.Unspecified rather than by a NaN test. The
        // precedence is the same: the other's background or shadow color wins unless it is
        // unspecified.
        val newColor = AndesFixedFooterColor(
            backgroundColor = other.color.backgroundColor.takeIf { it != Color.Unspecified } ?: color.backgroundColor,
            shadowColor = other.color.shadowColor.takeIf { it != Color.Unspecified } ?: color.shadowColor
        )

        // Because the result is an ordinary style, merges can be chained. a.map(b).map(c) lets c
        // override b, which overrides a.
        return AndesFixedFooterStyle(
            size = newSize,
            color = newColor
        )
    }

    companion object {
        /**
         * LocalFixedFooterStyle falls back to this fully unspecified style when no style has been
         * provided, and DEFAULT.map(s) yields exactly the fields that s specifies.
         */
        val DEFAULT = AndesFixedFooterStyle()

        /**
         * Gets the default style configuration for fixed footer from theme tokens.
         */
        @Composable
        fun default() = AndesFixedFooterStyle(
            size = AndesFixedFooterSize.default(),
            color = AndesFixedFooterColor.default()
        )
    }
}
