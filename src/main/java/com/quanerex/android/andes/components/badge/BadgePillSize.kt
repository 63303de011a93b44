/*
 * Holds a pill badge's text style, paddings, spacings, height, minimum width and shape, with
 * Dp.Unspecified (a NaN-backed Dp) marking a dimension as unset. merge layers a second size over
 * the receiver: set fields in the argument win, unset ones keep the receiver's values, and the
 * text styles are combined. large and medium build filled-in sizes from AndesTheme tokens and can
 * only be called from a composition, while defaultSize leaves every field unset. equals and
 * hashCode cover all eleven fields, so two sizes built from the same values compare equal.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.AndesTextStyleUtils
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every parameter defaults to an unspecified value, so a size built with only a few arguments
 * leaves the rest for merge to fill from another size.
 */
public class BadgePillSize(
    public val textStyle: AndesTextStyle = AndesTextStyle(),
    public val paddingStart: Dp = Dp.Unspecified,
    public val paddingEnd: Dp = Dp.Unspecified,
    public val paddingTop: Dp = Dp.Unspecified,
    public val paddingBottom: Dp = Dp.Unspecified,
    public val height: Dp = Dp.Unspecified,
    public val minWidth: Dp = Dp.Unspecified,
    public val iconSpacing: Dp = Dp.Unspecified,
    public val innerSpacing: Dp = Dp.Unspecified,
    public val outerSpacing: Dp = Dp.Unspecified,
    public val shape: Shape = RoundedCornerShape(Dp.Unspecified),
) {

    /**
     * The receiver is the base and other is the override, so a chain like base merge custom lets
     * custom win field by field.
     */
    public infix fun merge(other: BadgePillSize): BadgePillSize {
        // When other carries nothing set, the receiver itself is returned and no new instance is
        // built.
        if (AndesTextStyleUtils.isDefault(other.textStyle) &&
            other.paddingStart == Dp.Unspecified && other.paddingEnd == Dp.Unspecified &&
            other.paddingTop == Dp.Unspecified && other.paddingBottom == Dp.Unspecified &&
            other.height == Dp.Unspecified && other.minWidth == Dp.Unspecified &&
            other.iconSpacing == Dp.Unspecified && other.innerSpacing == Dp.Unspecified &&
            other.outerSpacing == Dp.Unspecified && other.shape == RoundedCornerShape(Dp.Unspecified)
        ) {
            return this
        }
        // Each Dp is taken from other unless its value is NaN, which is how Dp.Unspecified is
        // stored. For example, base paddingStart 12.dp with other's Unspecified gives 12.dp, and
        // other's 8.dp gives 8.dp. The text style comes from calling merge on other's style with
        // the receiver's style as argument. The receiver's shape is kept only when other's shape
        // equals AndesShapes.shape.
        return BadgePillSize(
            textStyle = other.textStyle.merge(textStyle),
            paddingStart = if (other.paddingStart.value.isNaN()) paddingStart else other.paddingStart,
            paddingEnd = if (other.paddingEnd.value.isNaN()) paddingEnd else other.paddingEnd,
            paddingTop = if (other.paddingTop.value.isNaN()) paddingTop else other.paddingTop,
            paddingBottom = if (other.paddingBottom.value.isNaN()) paddingBottom else other.paddingBottom,
            height = if (other.height.value.isNaN()) height else other.height,
            minWidth = if (other.minWidth.value.isNaN()) minWidth else other.minWidth,
            iconSpacing = if (other.iconSpacing.value.isNaN()) iconSpacing else other.iconSpacing,
            innerSpacing = if (other.innerSpacing.value.isNaN()) innerSpacing else other.innerSpacing,
            outerSpacing = if (other.outerSpacing.value.isNaN()) outerSpacing else other.outerSpacing,
            shape = if (other.shape == AndesShapes.shape) shape else other.shape,
        )
    }

    /**
     * Checks each field in turn and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgePillSize) return false
        if (textStyle != other.textStyle) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (height != other.height) return false
        if (minWidth != other.minWidth) return false
        if (iconSpacing != other.iconSpacing) return false
        if (innerSpacing != other.innerSpacing) return false
        if (outerSpacing != other.outerSpacing) return false
        if (shape != other.shape) return false
        return true
    }

    /**
     * Folds the fields with the multiplier 31 in the same order equals checks them, so equal sizes
     * give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + innerSpacing.hashCode()
        result = 31 * result + outerSpacing.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    public companion object {
        /**
         * One shared instance with every field unset, used as the neutral base for merging.
         */
        public val defaultSize: BadgePillSize = BadgePillSize()

        /** The same as [defaultSize]. */
        @get:JvmName("getDEFAULTSynonym")
        public val DEFAULT: BadgePillSize get() = defaultSize

        /**
         * Sets the text to one line with an ellipsis on overflow and reads every dimension from
         * theme tokens.
         */
        @Composable
        public fun large(): BadgePillSize = BadgePillSize(
            textStyle = AndesTheme.typography.body.regular.small.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ),
            paddingStart = AndesTheme.spacing.padding.large,
            paddingEnd = AndesTheme.spacing.padding.large,
            paddingTop = AndesTheme.spacing.padding.xSmall,
            paddingBottom = AndesTheme.spacing.padding.xSmall,
            height = AndesTheme.sizes.container.large,
            minWidth = AndesTheme.sizes.content.large,
            iconSpacing = AndesTheme.spacing.gap.small,
            innerSpacing = AndesTheme.sizes.content.spacing.small,
            outerSpacing = AndesTheme.sizes.container.spacing.small,
            shape = RoundedCornerShape(AndesTheme.components.badge.pill.border.radius),
        )

        /**
         * Matches large except for a smaller horizontal padding, height, minimum width and icon
         * spacing.
         */
        @Composable
        public fun medium(): BadgePillSize = BadgePillSize(
            textStyle = AndesTheme.typography.body.regular.small.copyLayout(
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ),
            paddingStart = AndesTheme.spacing.padding.medium,
            paddingEnd = AndesTheme.spacing.padding.medium,
            paddingTop = AndesTheme.spacing.padding.xSmall,
            paddingBottom = AndesTheme.spacing.padding.xSmall,
            height = AndesTheme.sizes.container.medium,
            minWidth = AndesTheme.sizes.content.medium,
            iconSpacing = AndesTheme.spacing.gap.xSmall,
            innerSpacing = AndesTheme.sizes.content.spacing.small,
            outerSpacing = AndesTheme.sizes.container.spacing.small,
            shape = RoundedCornerShape(AndesTheme.components.badge.pill.border.radius),
        )
    }
}
