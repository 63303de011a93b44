/*
 * Groups the size, padding and color settings of a group header into one style and merges two such
 * styles field by field. A style built only from NaN dimensions and unspecified colors changes
 * none of those fields when passed to map, so a caller can override single values on top of the
 * themed default(). The flat constructor fills the three parts from individual values.
 */
package com.quanerex.android.andes.components.menu.groupheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.isDefault

internal data class AndesGroupHeaderStyle(
    val size: AndesGroupHeaderSize,
    val padding: AndesGroupHeaderPadding,
    val color: AndesGroupHeaderColor = AndesGroupHeaderColor.DEFAULT
) : Mapper<AndesGroupHeaderStyle> {

    /**
     * No text style can be given here, so the size part always carries AndesTextStyle(), which map
     * checks with isDefault.
     */
    @Suppress("LongParameterList")
    constructor(
        paddingStart: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        backgroundColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified,
        borderColor: Color = Color.Unspecified
    ) : this(
        size = AndesGroupHeaderSize(
            paddingStart = paddingStart,
            paddingEnd = paddingEnd,
            cornerRadius = cornerRadius
        ),
        padding = AndesGroupHeaderPadding(
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding
        ),
        color = AndesGroupHeaderColor(
            backgroundColor = backgroundColor,
            textColor = textColor,
            borderColor = borderColor
        )
    )

    // Values left unspecified in [other] fall back to the ones of this style.
    @Suppress("LongMethod")
    override fun map(other: AndesGroupHeaderStyle): AndesGroupHeaderStyle {
        // appliedStyle is the override and defaultStyle is the receiver; the override wins for
        // each field unless that field is unset.
        val appliedStyle = other
        val defaultStyle = this

        return AndesGroupHeaderStyle(
            size = run {
                // A Dp counts as unset only when its value is NaN, as with Dp.Unspecified, so an
                // explicit 0.dp counts as set and overrides.
                val isEmptyTextStyle = appliedStyle.size.textStyle.isDefault()
                val isUnspecifiedPaddingStart = appliedStyle.size.paddingStart.value.isNaN()
                val isUnspecifiedPaddingEnd = appliedStyle.size.paddingEnd.value.isNaN()
                val isUnspecifiedCornerRadius = appliedStyle.size.cornerRadius.value.isNaN()

                // If nothing in the size part is set, the receiver's size object is reused.
                // Otherwise each field is chosen separately: applied paddingStart 8.dp over the
                // receiver's 4.dp gives 8.dp, while a NaN paddingEnd keeps the receiver's value.
                if (isEmptyTextStyle && isUnspecifiedPaddingStart && isUnspecifiedPaddingEnd && isUnspecifiedCornerRadius) {
                    defaultStyle.size
                } else {
                    // The text style always goes through merge in this branch, even when only a
                    // dimension was set.
                    AndesGroupHeaderSize(
                        textStyle = defaultStyle.size.textStyle.merge(appliedStyle.size.textStyle),
                        paddingStart = if (isUnspecifiedPaddingStart) defaultStyle.size.paddingStart else appliedStyle.size.paddingStart,
                        paddingEnd = if (isUnspecifiedPaddingEnd) defaultStyle.size.paddingEnd else appliedStyle.size.paddingEnd,
                        cornerRadius = if (isUnspecifiedCornerRadius) defaultStyle.size.cornerRadius else appliedStyle.size.cornerRadius
                    )
                }
            },
            padding = run {
                val isUnspecifiedHorizontalPadding = appliedStyle.padding.horizontalPadding.value.isNaN()
                val isUnspecifiedVerticalPadding = appliedStyle.padding.verticalPadding.value.isNaN()

                // This follows the same rule as size: both NaN reuses the receiver's padding, and
                // a single set axis replaces only that axis.
                if (isUnspecifiedHorizontalPadding && isUnspecifiedVerticalPadding) {
                    defaultStyle.padding
                } else {
                    AndesGroupHeaderPadding(
                        horizontalPadding = if (isUnspecifiedHorizontalPadding) defaultStyle.padding.horizontalPadding else appliedStyle.padding.horizontalPadding,
                        verticalPadding = if (isUnspecifiedVerticalPadding) defaultStyle.padding.verticalPadding else appliedStyle.padding.verticalPadding
                    )
                }
            },
            color = run {
                val defaultColor = defaultStyle.color
                val resultColor = appliedStyle.color

                // Colors are tested against Color.Unspecified instead of NaN; Color.Transparent is
                // a real color, so it overrides.
                if (resultColor.backgroundColor == Color.Unspecified &&
                    resultColor.textColor == Color.Unspecified &&
                    resultColor.borderColor == Color.Unspecified
                ) {
                    defaultColor
                } else {
                    AndesGroupHeaderColor(
                        backgroundColor = if (resultColor.backgroundColor != Color.Unspecified) resultColor.backgroundColor else defaultColor.backgroundColor,
                        textColor = if (resultColor.textColor != Color.Unspecified) resultColor.textColor else defaultColor.textColor,
                        borderColor = if (resultColor.borderColor != Color.Unspecified) resultColor.borderColor else defaultColor.borderColor
                    )
                }
            }
        )
    }

    companion object {

        /**
         * Every dimension is NaN and every color unspecified, so mapping DEFAULT over a style
         * keeps that style's padding and colors.
         */
        val DEFAULT = AndesGroupHeaderStyle()

        /**
         * The themed base combines small size, large padding and theme colors; it reads
         * AndesTheme, so it needs a composition.
         */
        @Composable
        internal fun default() = AndesGroupHeaderStyle(
            size = AndesGroupHeaderSize.small(),
            padding = AndesGroupHeaderPadding.large(),
            color = AndesGroupHeaderColor.default()
        )
    }
}
