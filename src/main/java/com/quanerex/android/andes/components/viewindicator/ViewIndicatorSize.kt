/*
 * Bundles the 29 Dp measurements a view indicator uses. Twelve are for the selected state (width,
 * height, corner radius, border width, four paddings and four margins), the same twelve are for
 * the unselected state, and five spacing and border values are shared. Instances come from three
 * places: the constructor, where any omitted value stays Dp.Unspecified; the all-unspecified
 * Default constant; or default(), which reads theme tokens. equals and hashCode use the same 29
 * properties in the same order, which gives value semantics without a data class. A new property
 * must be added to the constructor, Default, default(), equals and hashCode together.
 */
package com.quanerex.android.andes.components.viewindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * [ViewIndicatorSize] - Describe view indicator size data type.
 * Immutable type that contains restriction properties:
 * [selectedWidth] - Selected width value.
 * [selectedHeight] - Selected height value.
 * [selectedCornerRadius] - Selected corner radius value.
 * [selectedBorderWidth] - Selected size of border.
 * [selectedPaddingStart] - Selected size of padding on start.
 * [selectedPaddingEnd] - Selected size of padding on end.
 * [selectedPaddingTop] - Selected size of padding on top.
 * [selectedPaddingBottom] - Selected size of padding on bottom.
 * [selectedMarginStart] - Selected size of margin on start.
 * [selectedMarginEnd] - Selected size of margin on end.
 * [selectedMarginTop] - Selected size of margin on top.
 * [selectedMarginBottom] - Selected size of margin on bottom.
 * [unselectedWidth] - Unselected width value.
 * [unselectedHeight] - Unselected height value.
 * [unselectedCornerRadius] - Unselected corner radius value.
 * [unselectedBorderWidth] - Unselected size of border.
 * [unselectedPaddingStart] - Unselected size of padding start.
 * [unselectedPaddingEnd] - Unselected size of padding end.
 * [unselectedPaddingTop] - Unselected size of padding top.
 * [unselectedPaddingBottom] - Unselected size of padding bottom.
 * [unselectedMarginStart] - Unselected size of margin start.
 * [unselectedMarginEnd] - Unselected size of margin end.
 * [unselectedMarginTop] - Unselected size of margin top.
 * [unselectedMarginBottom] - Unselected size of margin bottom.
 * [spacingSmall] - Spacing small value.
 * [spacingLarge] - Spacing large value.
 * [borderSmall] - Border small value.
 * [borderLarge] - Border large value.
 * [borderRadius] - Border radius value.
 */
class ViewIndicatorSize(
    val selectedWidth: Dp = Dp.Unspecified,
    val selectedHeight: Dp = Dp.Unspecified,
    val selectedCornerRadius: Dp = Dp.Unspecified,
    val selectedBorderWidth: Dp = Dp.Unspecified,
    val selectedPaddingStart: Dp = Dp.Unspecified,
    val selectedPaddingEnd: Dp = Dp.Unspecified,
    val selectedPaddingTop: Dp = Dp.Unspecified,
    val selectedPaddingBottom: Dp = Dp.Unspecified,
    val selectedMarginStart: Dp = Dp.Unspecified,
    val selectedMarginEnd: Dp = Dp.Unspecified,
    val selectedMarginTop: Dp = Dp.Unspecified,
    val selectedMarginBottom: Dp = Dp.Unspecified,
    val unselectedWidth: Dp = Dp.Unspecified,
    val unselectedHeight: Dp = Dp.Unspecified,
    val unselectedCornerRadius: Dp = Dp.Unspecified,
    val unselectedBorderWidth: Dp = Dp.Unspecified,
    val unselectedPaddingStart: Dp = Dp.Unspecified,
    val unselectedPaddingEnd: Dp = Dp.Unspecified,
    val unselectedPaddingTop: Dp = Dp.Unspecified,
    val unselectedPaddingBottom: Dp = Dp.Unspecified,
    val unselectedMarginStart: Dp = Dp.Unspecified,
    val unselectedMarginEnd: Dp = Dp.Unspecified,
    val unselectedMarginTop: Dp = Dp.Unspecified,
    val unselectedMarginBottom: Dp = Dp.Unspecified,
    val spacingSmall: Dp = Dp.Unspecified,
    val spacingLarge: Dp = Dp.Unspecified,
    val borderSmall: Dp = Dp.Unspecified,
    val borderLarge: Dp = Dp.Unspecified,
    val borderRadius: Dp = Dp.Unspecified
) {

    /**
     * Holds the two ready-made instances: a plain constant and a factory that can only be called
     * from a composable.
     */
    companion object {
        val Default = ViewIndicatorSize(
            selectedWidth = Dp.Unspecified,
            selectedHeight = Dp.Unspecified,
            selectedCornerRadius = Dp.Unspecified,
            selectedBorderWidth = Dp.Unspecified,
            selectedPaddingStart = Dp.Unspecified,
            selectedPaddingEnd = Dp.Unspecified,
            selectedPaddingTop = Dp.Unspecified,
            selectedPaddingBottom = Dp.Unspecified,
            selectedMarginStart = Dp.Unspecified,
            selectedMarginEnd = Dp.Unspecified,
            selectedMarginTop = Dp.Unspecified,
            selectedMarginBottom = Dp.Unspecified,
            unselectedWidth = Dp.Unspecified,
            unselectedHeight = Dp.Unspecified,
            unselectedCornerRadius = Dp.Unspecified,
            unselectedBorderWidth = Dp.Unspecified,
            unselectedPaddingStart = Dp.Unspecified,
            unselectedPaddingEnd = Dp.Unspecified,
            unselectedPaddingTop = Dp.Unspecified,
            unselectedPaddingBottom = Dp.Unspecified,
            unselectedMarginStart = Dp.Unspecified,
            unselectedMarginEnd = Dp.Unspecified,
            unselectedMarginTop = Dp.Unspecified,
            unselectedMarginBottom = Dp.Unspecified,
            spacingSmall = Dp.Unspecified,
            spacingLarge = Dp.Unspecified,
            borderSmall = Dp.Unspecified,
            borderLarge = Dp.Unspecified,
            borderRadius = Dp.Unspecified
        )

        /**
         * Builds the view indicator size from the current theme's component, spacing and border tokens.
         */
        @Composable
        internal fun default(): ViewIndicatorSize {
            // Width, height, corner radius and border width for both states come from the view
            // indicator component's dimension tokens, and so do the selected paddings and margins.
            // Unselected paddings and margins come from spacing.inset: large for start and end,
            // medium for top and bottom. spacingSmall and spacingLarge both read
            // spacing.gap.large, and borderSmall and borderRadius both read borders.outline.thick,
            // so each pair always holds the same value. Each call builds a new instance from the
            // token values read at that moment.
            return ViewIndicatorSize(
                selectedWidth = AndesTheme.components.viewIndicator.size.dimensions.horizontal.base.small,
                selectedHeight = AndesTheme.components.viewIndicator.size.dimensions.vertical.base.large,
                selectedCornerRadius = AndesTheme.components.viewIndicator.size.dimensions.vertical.scale.large,
                selectedBorderWidth = AndesTheme.components.viewIndicator.size.dimensions.horizontal.scale.large,
                selectedPaddingStart = AndesTheme.components.viewIndicator.size.dimensions.vertical.scale.medium,
                selectedPaddingEnd = AndesTheme.components.viewIndicator.size.dimensions.horizontal.scale.medium,
                selectedPaddingTop = AndesTheme.components.viewIndicator.size.dimensions.vertical.scale.small,
                selectedPaddingBottom = AndesTheme.components.viewIndicator.size.dimensions.horizontal.scale.small,
                selectedMarginStart = AndesTheme.components.viewIndicator.size.dimensions.horizontal.base.large,
                selectedMarginEnd = AndesTheme.components.viewIndicator.size.dimensions.vertical.base.small,
                selectedMarginTop = AndesTheme.components.viewIndicator.size.dimensions.vertical.scale.large,
                selectedMarginBottom = AndesTheme.components.viewIndicator.size.dimensions.horizontal.scale.large,
                unselectedWidth = AndesTheme.components.viewIndicator.size.dimensions.vertical.scale.medium,
                unselectedHeight = AndesTheme.components.viewIndicator.size.dimensions.horizontal.scale.medium,
                unselectedCornerRadius = AndesTheme.components.viewIndicator.size.dimensions.vertical.scale.small,
                unselectedBorderWidth = AndesTheme.components.viewIndicator.size.dimensions.horizontal.scale.small,
                unselectedPaddingStart = AndesTheme.spacing.inset.large,
                unselectedPaddingEnd = AndesTheme.spacing.inset.large,
                unselectedPaddingTop = AndesTheme.spacing.inset.medium,
                unselectedPaddingBottom = AndesTheme.spacing.inset.medium,
                unselectedMarginStart = AndesTheme.spacing.inset.large,
                unselectedMarginEnd = AndesTheme.spacing.inset.large,
                unselectedMarginTop = AndesTheme.spacing.inset.medium,
                unselectedMarginBottom = AndesTheme.spacing.inset.medium,
                spacingSmall = AndesTheme.spacing.gap.large,
                spacingLarge = AndesTheme.spacing.gap.large,
                borderSmall = AndesTheme.borders.outline.thick,
                borderLarge = AndesTheme.borders.divider.thin,
                borderRadius = AndesTheme.borders.outline.thick
            )
        }
    }

    /**
     * Compares all 29 properties, so two separately built instances holding the same values are
     * equal. Two default() calls that read identical token values are one example.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing any fields.
        if (this === other) return true
        // Rejects null and every other type. Kotlin classes are final unless marked open, so only
        // ViewIndicatorSize instances get past this check.
        if (other !is ViewIndicatorSize) return false

        // Properties are compared in declaration order, and the first mismatch returns false. If
        // two instances differ only in selectedWidth, the check ends here.
        if (selectedWidth != other.selectedWidth) return false
        if (selectedHeight != other.selectedHeight) return false
        if (selectedCornerRadius != other.selectedCornerRadius) return false
        if (selectedBorderWidth != other.selectedBorderWidth) return false
        if (selectedPaddingStart != other.selectedPaddingStart) return false
        if (selectedPaddingEnd != other.selectedPaddingEnd) return false
        if (selectedPaddingTop != other.selectedPaddingTop) return false
        if (selectedPaddingBottom != other.selectedPaddingBottom) return false
        if (selectedMarginStart != other.selectedMarginStart) return false
        if (selectedMarginEnd != other.selectedMarginEnd) return false
        if (selectedMarginTop != other.selectedMarginTop) return false
        if (selectedMarginBottom != other.selectedMarginBottom) return false
        // Unselected-state properties, checked in the same order as the selected block above.
        if (unselectedWidth != other.unselectedWidth) return false
        if (unselectedHeight != other.unselectedHeight) return false
        if (unselectedCornerRadius != other.unselectedCornerRadius) return false
        if (unselectedBorderWidth != other.unselectedBorderWidth) return false
        if (unselectedPaddingStart != other.unselectedPaddingStart) return false
        if (unselectedPaddingEnd != other.unselectedPaddingEnd) return false
        if (unselectedPaddingTop != other.unselectedPaddingTop) return false
        if (unselectedPaddingBottom != other.unselectedPaddingBottom) return false
        if (unselectedMarginStart != other.unselectedMarginStart) return false
        if (unselectedMarginEnd != other.unselectedMarginEnd) return false
        if (unselectedMarginTop != other.unselectedMarginTop) return false
        if (unselectedMarginBottom != other.unselectedMarginBottom) return false
        // The shared spacing and border values end the comparison.
        if (spacingSmall != other.spacingSmall) return false
        if (spacingLarge != other.spacingLarge) return false
        if (borderSmall != other.borderSmall) return false
        if (borderLarge != other.borderLarge) return false
        if (borderRadius != other.borderRadius) return false

        // Reached only when all 29 pairs matched.
        return true
    }

    /**
     * Folds in exactly the properties that equals compares, so equal instances always produce
     * equal hashes, as hash-based collections require.
     */
    override fun hashCode(): Int {
        // Starts from the first property's hash. For Default, every step folds in the same
        // Dp.Unspecified hash.
        var result = selectedWidth.hashCode()
        // Each step multiplies the running value by 31 and adds the next property's hash, so order
        // matters. If the first two hashes are a and b, the value so far is 31*a + b; swapping
        // those values between the two fields gives 31*b + a, which usually differs. Int overflow
        // wraps around silently, which does no harm to a hash.
        result = 31 * result + selectedHeight.hashCode()
        result = 31 * result + selectedCornerRadius.hashCode()
        result = 31 * result + selectedBorderWidth.hashCode()
        result = 31 * result + selectedPaddingStart.hashCode()
        result = 31 * result + selectedPaddingEnd.hashCode()
        result = 31 * result + selectedPaddingTop.hashCode()
        result = 31 * result + selectedPaddingBottom.hashCode()
        result = 31 * result + selectedMarginStart.hashCode()
        result = 31 * result + selectedMarginEnd.hashCode()
        result = 31 * result + selectedMarginTop.hashCode()
        result = 31 * result + selectedMarginBottom.hashCode()
        result = 31 * result + unselectedWidth.hashCode()
        result = 31 * result + unselectedHeight.hashCode()
        result = 31 * result + unselectedCornerRadius.hashCode()
        result = 31 * result + unselectedBorderWidth.hashCode()
        // Same fold continues through the unselected paddings and margins, in the order equals
        // checks them.
        result = 31 * result + unselectedPaddingStart.hashCode()
        result = 31 * result + unselectedPaddingEnd.hashCode()
        result = 31 * result + unselectedPaddingTop.hashCode()
        result = 31 * result + unselectedPaddingBottom.hashCode()
        result = 31 * result + unselectedMarginStart.hashCode()
        result = 31 * result + unselectedMarginEnd.hashCode()
        result = 31 * result + unselectedMarginTop.hashCode()
        result = 31 * result + unselectedMarginBottom.hashCode()
        result = 31 * result + spacingSmall.hashCode()
        result = 31 * result + spacingLarge.hashCode()
        result = 31 * result + borderSmall.hashCode()
        result = 31 * result + borderLarge.hashCode()
        result = 31 * result + borderRadius.hashCode()
        // Returns the combined hash. A property added here but not in equals could let equal
        // instances hash differently, so new properties belong in both places.
        return result
    }
}
