/*
 * Holds the dimensions and text styles of a circular progress indicator and layers one set over
 * another. Unset Dp and DpSize fields carry Compose's Unspecified sentinels, so merge() takes each
 * field from the overriding set only when it was given. The two text styles are combined through
 * AndesTextStyle.merge instead. The companion's five composable presets read the theme to build
 * full sets from xSmall to xLarge. Default, built from the constructor defaults, is the set that
 * merge() treats as a no-op.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Every parameter defaults to an unset value, so callers can pass only the fields they want to
 * override and feed the result to merge().
 */
class AndesProgressIndicatorCircularSize(
    val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    val counterStyle: AndesTextStyle = AndesTextStyle(),
    val indicatorSize: Dp = Dp.Unspecified,
    val strokeWidth: Dp = Dp.Unspecified,
    val trackWidth: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val dimensions: DpSize = DpSize.Unspecified,
    val iconSize: DpSize = DpSize.Unspecified
) {

    /**
     * Returns a new set in which each field of other wins unless it is unset; neither this object
     * nor other is changed. For example,
     * small().merge(AndesProgressIndicatorCircularSize(strokeWidth = 6.dp)) keeps small's
     * indicatorSize, trackWidth, spacing and dimensions, because other holds Dp.Unspecified and
     * DpSize.Unspecified there, and takes 6.dp as strokeWidth.
     */
    fun merge(other: AndesProgressIndicatorCircularSize): AndesProgressIndicatorCircularSize {
        // Shortcut for an untouched override. The test uses the field-by-field equals() below, so
        // any instance built from the same defaults also matches, not only the Default object
        // itself.
        if (other == Default) {
            return this
        }
        // Text styles are not checked for being unset; both are passed to AndesTextStyle.merge
        // with other as the argument.
        val labelTextStyle = labelTextStyle.merge(other.labelTextStyle)
        val counterStyle = counterStyle.merge(other.counterStyle)
        // Dp.Unspecified wraps Float.NaN, so isNaN() on the raw value detects a field left unset.
        // Any real size in other, including 0.dp, replaces this one.
        val indicatorSize = if (other.indicatorSize.value.isNaN()) indicatorSize else other.indicatorSize
        val strokeWidth = if (other.strokeWidth.value.isNaN()) strokeWidth else other.strokeWidth
        val trackWidth = if (other.trackWidth.value.isNaN()) trackWidth else other.trackWidth
        val spacing = if (other.spacing.value.isNaN()) spacing else other.spacing
        // DpSize has no single float to test, so it is compared with its Unspecified sentinel. A
        // DpSize with only one side unspecified does not equal the sentinel, so it replaces the
        // whole pair.
        val dimensions = if (other.dimensions == DpSize.Unspecified) dimensions else other.dimensions
        val iconSize = if (other.iconSize == DpSize.Unspecified) iconSize else other.iconSize
        return AndesProgressIndicatorCircularSize(
            labelTextStyle = labelTextStyle,
            counterStyle = counterStyle,
            indicatorSize = indicatorSize,
            strokeWidth = strokeWidth,
            trackWidth = trackWidth,
            spacing = spacing,
            dimensions = dimensions,
            iconSize = iconSize
        )
    }

    /**
     * Compares all eight fields. The Default shortcut in merge() depends on this, so a new field
     * must be added here and in hashCode().
     */
    override fun equals(other: Any?): Boolean {
        // The identity check skips all field comparisons when merge() is handed Default itself.
        if (this === other) return true
        // Null and every other type compare unequal.
        if (other !is AndesProgressIndicatorCircularSize) return false

        // Fields are checked in declaration order and the first mismatch returns false. The text
        // styles rely on AndesTextStyle's own equals.
        if (labelTextStyle != other.labelTextStyle) return false
        if (counterStyle != other.counterStyle) return false
        if (indicatorSize != other.indicatorSize) return false
        if (strokeWidth != other.strokeWidth) return false
        if (trackWidth != other.trackWidth) return false
        if (spacing != other.spacing) return false
        if (dimensions != other.dimensions) return false
        if (iconSize != other.iconSize) return false
        return true
    }

    /**
     * Hashes the same eight fields that equals() compares, so equal sets hash alike, as hash-based
     * collections require.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; Int overflow wraps silently,
        // which does no harm to a hash.
        var result = labelTextStyle.hashCode()
        result = 31 * result + counterStyle.hashCode()
        result = 31 * result + indicatorSize.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + trackWidth.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + dimensions.hashCode()
        result = 31 * result + iconSize.hashCode()
        return result
    }

    companion object {

        /**
         * Built only from unset values, so it equals any instance that sets nothing. iconSize is
         * not passed and keeps its default, DpSize.Unspecified.
         */
        val Default = AndesProgressIndicatorCircularSize(
            labelTextStyle = AndesTextStyle(),
            counterStyle = AndesTextStyle(),
            indicatorSize = Dp.Unspecified,
            strokeWidth = Dp.Unspecified,
            trackWidth = Dp.Unspecified,
            spacing = Dp.Unspecified,
            dimensions = DpSize.Unspecified
        )

        @Composable
        fun xSmall(): AndesProgressIndicatorCircularSize =
            AndesProgressIndicatorCircularSize(
                labelTextStyle = AndesTheme.typography.body.medium.regular,
                indicatorSize = AndesTheme.sizes.height.xSmall,
                strokeWidth = AndesTheme.sizes.width.xSmall,
                trackWidth = CoreTokens.widthSmall,
                spacing = AndesTheme.spacing.component.gap,
                dimensions = DpSize(
                    width = AndesTheme.sizes.width.container.xSmall,
                    height = AndesTheme.sizes.height.container.xSmall
                )
            )

        @Composable
        fun small(): AndesProgressIndicatorCircularSize =
            AndesProgressIndicatorCircularSize(
                labelTextStyle = AndesTheme.typography.body.medium.regular,
                indicatorSize = AndesTheme.sizes.height.small,
                strokeWidth = AndesTheme.sizes.width.small,
                trackWidth = CoreTokens.widthSmall,
                spacing = AndesTheme.spacing.component.gap,
                dimensions = DpSize(
                    width = AndesTheme.sizes.width.container.small,
                    height = AndesTheme.sizes.height.container.small
                )
            )

        /**
         * From medium up, each preset adds a counter style and a fixed icon size that does not
         * come from the theme: 12, 16 and 20 dp for medium, large and xLarge.
         */
        @Composable
        fun medium(): AndesProgressIndicatorCircularSize =
            AndesProgressIndicatorCircularSize(
                labelTextStyle = AndesTheme.typography.body.medium.regular,
                counterStyle = AndesTheme.typography.body.small.regular,
                indicatorSize = AndesTheme.sizes.height.medium,
                strokeWidth = AndesTheme.sizes.width.medium,
                trackWidth = CoreTokens.widthMedium,
                spacing = AndesTheme.spacing.component.gap,
                dimensions = DpSize(
                    width = AndesTheme.sizes.width.container.medium,
                    height = AndesTheme.sizes.height.container.medium
                ),
                // The status icon's own size; xSmall and small never show it.
                iconSize = DpSize(12.dp, 12.dp)
            )

        /**
         * Switches the label to the large body style but keeps the same small counter style as
         * medium.
         */
        @Composable
        fun large(): AndesProgressIndicatorCircularSize =
            AndesProgressIndicatorCircularSize(
                labelTextStyle = AndesTheme.typography.body.large.regular,
                counterStyle = AndesTheme.typography.body.small.regular,
                indicatorSize = AndesTheme.sizes.height.large,
                strokeWidth = AndesTheme.sizes.width.large,
                trackWidth = CoreTokens.widthLarge,
                spacing = AndesTheme.spacing.component.gap,
                dimensions = DpSize(
                    width = AndesTheme.sizes.width.container.large,
                    height = AndesTheme.sizes.height.container.large
                ),
                // The status icon's own size; xSmall and small never show it.
                iconSize = DpSize(16.dp, 16.dp)
            )

        /**
         * Unlike the other presets, takes the track width from the theme's thick border width
         * rather than from a CoreTokens value.
         */
        @Composable
        fun xLarge(): AndesProgressIndicatorCircularSize =
            AndesProgressIndicatorCircularSize(
                labelTextStyle = AndesTheme.typography.body.large.regular,
                counterStyle = AndesTheme.typography.body.medium.regular,
                indicatorSize = AndesTheme.sizes.height.xLarge,
                strokeWidth = AndesTheme.sizes.width.xLarge,
                trackWidth = AndesTheme.borders.width.thick,
                spacing = AndesTheme.spacing.component.gap,
                dimensions = DpSize(
                    width = AndesTheme.sizes.width.container.xLarge,
                    height = AndesTheme.sizes.height.container.xLarge
                ),
                // The status icon's own size; xSmall and small never show it.
                iconSize = DpSize(20.dp, 20.dp)
            )
    }
}
