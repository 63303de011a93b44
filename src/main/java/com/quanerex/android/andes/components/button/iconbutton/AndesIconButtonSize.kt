/*
 * Describes an icon button's paddings, icon size, corner shape and minimum dimensions. An
 * Unspecified Dp (NaN value) or the shared AndesShapes.shape marks a field as unset. merge lays
 * one size over another field by field, so partial sizes can be stacked onto a full preset. The
 * small, medium and large presets fill every field from AndesTheme, so they can only be called
 * inside a composition.
 */
package com.quanerex.android.andes.components.button.iconbutton

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

data class AndesIconButtonSize
    /**
     * Both this constructor and the companion are internal, so only code in this module can build
     * a size.
     */
    internal constructor(
        val paddingStart: Dp = Dp.Unspecified,
        val paddingTop: Dp = Dp.Unspecified,
        val paddingEnd: Dp = Dp.Unspecified,
        val paddingBottom: Dp = Dp.Unspecified,
        val iconSize: Dp = Dp.Unspecified,
        val shape: Shape = AndesShapes.shape,
        val minWidth: Dp = Dp.Unspecified,
        val minHeight: Dp = Dp.Unspecified,
    ) {
        // Values left unspecified in [other] keep the ones of this size.
        internal fun merge(other: AndesIconButtonSize): AndesIconButtonSize {
            // A shape equal to AndesShapes.shape counts as unset here and below, so other can
            // never switch this size back to the default shape.
            if (other.paddingStart.value.isNaN() &&
                other.paddingTop.value.isNaN() &&
                other.paddingEnd.value.isNaN() &&
                other.paddingBottom.value.isNaN() &&
                other.iconSize.value.isNaN() &&
                other.shape == AndesShapes.shape &&
                other.minWidth.value.isNaN() &&
                other.minHeight.value.isNaN()
            ) {
                // When other sets nothing, the same instance is returned without building a new
                // one.
                return this
            }
            // Each set field of other wins: merging a size with paddingStart 12.dp and the rest
            // unset onto one with paddingStart 8.dp and iconSize 24.dp gives paddingStart 12.dp
            // and iconSize 24.dp.
            return AndesIconButtonSize(
                paddingStart = if (other.paddingStart.value.isNaN()) paddingStart else other.paddingStart,
                paddingTop = if (other.paddingTop.value.isNaN()) paddingTop else other.paddingTop,
                paddingEnd = if (other.paddingEnd.value.isNaN()) paddingEnd else other.paddingEnd,
                paddingBottom = if (other.paddingBottom.value.isNaN()) paddingBottom else other.paddingBottom,
                iconSize = if (other.iconSize.value.isNaN()) iconSize else other.iconSize,
                shape = if (other.shape == AndesShapes.shape) shape else other.shape,
                minWidth = if (other.minWidth.value.isNaN()) minWidth else other.minWidth,
                minHeight = if (other.minHeight.value.isNaN()) minHeight else other.minHeight,
            )
        }

        internal companion object {
            /**
             * Every field is unset, so merging it onto any size returns that size unchanged.
             */
            @Stable
            val Unspecified: AndesIconButtonSize = AndesIconButtonSize()

            /**
             * All three presets pad start and top with the leading spacing and end and bottom with
             * the trailing spacing; only icon size, radius and minimum dimensions differ.
             */
            @Stable
            @Composable
            fun small(): AndesIconButtonSize = AndesIconButtonSize(
                paddingStart = AndesTheme.spacing.padding.leading,
                paddingTop = AndesTheme.spacing.padding.leading,
                paddingEnd = AndesTheme.spacing.padding.trailing,
                paddingBottom = AndesTheme.spacing.padding.trailing,
                iconSize = AndesTheme.sizes.height.icon.small,
                shape = RoundedCornerShape(AndesTheme.borders.radius.button.small),
                minWidth = AndesTheme.sizes.width.button.small,
                minHeight = AndesTheme.sizes.height.button.small,
            )

            /**
             * Medium shares the regular corner radius with large, while small uses the small
             * radius.
             */
            @Stable
            @Composable
            fun medium(): AndesIconButtonSize = AndesIconButtonSize(
                paddingStart = AndesTheme.spacing.padding.leading,
                paddingTop = AndesTheme.spacing.padding.leading,
                paddingEnd = AndesTheme.spacing.padding.trailing,
                paddingBottom = AndesTheme.spacing.padding.trailing,
                iconSize = AndesTheme.sizes.height.icon.medium,
                shape = RoundedCornerShape(AndesTheme.borders.radius.button.regular),
                minWidth = AndesTheme.sizes.width.button.medium,
                minHeight = AndesTheme.sizes.height.button.medium,
            )

            /**
             * Large is the size that the style's default() picks.
             */
            @Stable
            @Composable
            fun large(): AndesIconButtonSize = AndesIconButtonSize(
                paddingStart = AndesTheme.spacing.padding.leading,
                paddingTop = AndesTheme.spacing.padding.leading,
                paddingEnd = AndesTheme.spacing.padding.trailing,
                paddingBottom = AndesTheme.spacing.padding.trailing,
                iconSize = AndesTheme.sizes.height.icon.large,
                shape = RoundedCornerShape(AndesTheme.borders.radius.button.regular),
                minWidth = AndesTheme.sizes.width.button.large,
                minHeight = AndesTheme.sizes.height.button.large,
            )
        }
    }
