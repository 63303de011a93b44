package com.quanerex.android.andes.components.dropdown.multiple

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.tag.AndesTagSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Dimension, text style and shape tokens used to lay out a multiple-selection dropdown.
 */
internal class AndesDropdownMultipleSize(
    val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    val placeHolderTextStyle: AndesTextStyle = AndesTextStyle(),
    val itemSpacing: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val minWidth: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val tagsSize: AndesTagSize = AndesTagSize.unspecified,
    val arrowSize: Dp = Dp.Unspecified,
    val textSpacing: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val chevronSize: Dp = Dp.Unspecified,
    val helperSpacing: Dp = Dp.Unspecified,
    val dropdownWidth: Dp = Dp.Unspecified,
    val itemSize: DpSize = DpSize.Unspecified,
    val menuOffset: Dp = Dp.Unspecified,
    val menuWidth: Dp = Dp.Unspecified,
    val optionHeight: Dp = Dp.Unspecified,
    val optionSpacing: Dp = Dp.Unspecified,
    val indicatorSize: Dp = Dp.Unspecified,
    val selectedPadding: Dp = Dp.Unspecified,
    val selectedSpacing: Dp = Dp.Unspecified,
    val chipSpacing: Dp = Dp.Unspecified,
    val borderShape: Shape = AndesShapes.shape,
    val backgroundShape: Shape = AndesShapes.shape,
    val leadingSpacing: Dp = Dp.Unspecified,
    val leadingSize: DpSize = DpSize.Unspecified,
    val leadingThumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val tagSize: DpSize = DpSize.Unspecified,
    val tagContentSize: DpSize = DpSize.Unspecified,
    val trailingSpacing: Dp = Dp.Unspecified,
    val trailingIconSize: Dp = Dp.Unspecified,
    val dividerWidth: Dp = Dp.Unspecified,
    val dividerSize: DpSize = DpSize.Unspecified,
    val dividerSpacing: Dp = Dp.Unspecified,
) {
    // A plain class compares by reference, so this override is what makes two sizes built from the
    // same tokens equal. A new property must be compared here and also hashed in hashCode. Hashing
    // a field that equals ignores would let equal instances hash differently.
    override fun equals(other: Any?): Boolean {
        // The same instance skips the field-by-field comparison.
        if (this === other) return true
        // This also rejects null, since null is not an instance of any class.
        if (other !is AndesDropdownMultipleSize) return false
        if (labelTextStyle != other.labelTextStyle) return false
        if (placeHolderTextStyle != other.placeHolderTextStyle) return false
        if (itemSpacing != other.itemSpacing) return false
        if (verticalPadding != other.verticalPadding) return false
        if (iconSize != other.iconSize) return false
        if (borderWidth != other.borderWidth) return false
        // Checks run in a different order from the declarations (height before minWidth). Order
        // changes only which mismatch returns first, not the result.
        if (height != other.height) return false
        if (minWidth != other.minWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (tagsSize != other.tagsSize) return false
        if (arrowSize != other.arrowSize) return false
        if (textSpacing != other.textSpacing) return false
        if (labelSpacing != other.labelSpacing) return false
        if (chevronSize != other.chevronSize) return false
        if (helperSpacing != other.helperSpacing) return false
        if (dropdownWidth != other.dropdownWidth) return false
        if (itemSize != other.itemSize) return false
        if (menuOffset != other.menuOffset) return false
        if (menuWidth != other.menuWidth) return false
        if (optionHeight != other.optionHeight) return false
        if (optionSpacing != other.optionSpacing) return false
        if (indicatorSize != other.indicatorSize) return false
        if (selectedPadding != other.selectedPadding) return false
        if (selectedSpacing != other.selectedSpacing) return false
        if (chipSpacing != other.chipSpacing) return false
        // Shapes use their own equals. Two RoundedCornerShape values with the same corner radius
        // compare equal, so fresh shapes built by each large() call still match.
        if (borderShape != other.borderShape) return false
        if (backgroundShape != other.backgroundShape) return false
        if (leadingSpacing != other.leadingSpacing) return false
        if (leadingSize != other.leadingSize) return false
        if (leadingThumbnailSize != other.leadingThumbnailSize) return false
        if (tagSize != other.tagSize) return false
        if (tagContentSize != other.tagContentSize) return false
        if (trailingSpacing != other.trailingSpacing) return false
        if (trailingIconSize != other.trailingIconSize) return false
        if (dividerWidth != other.dividerWidth) return false
        if (dividerSize != other.dividerSize) return false
        if (dividerSpacing != other.dividerSpacing) return false
        // Reached only when all 41 properties match.
        return true
    }

    // Hashes the same 41 properties that equals compares, so equal instances always hash equal.
    // Each step is result = 31 * result + next, and Int overflow wraps silently. For example, a
    // running value of 2 and a next hash of 7 give 69.
    override fun hashCode(): Int {
        var result = labelTextStyle.hashCode()
        result = 31 * result + placeHolderTextStyle.hashCode()
        result = 31 * result + itemSpacing.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + tagsSize.hashCode()
        result = 31 * result + arrowSize.hashCode()
        result = 31 * result + textSpacing.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + chevronSize.hashCode()
        result = 31 * result + helperSpacing.hashCode()
        result = 31 * result + dropdownWidth.hashCode()
        result = 31 * result + itemSize.hashCode()
        result = 31 * result + menuOffset.hashCode()
        result = 31 * result + menuWidth.hashCode()
        result = 31 * result + optionHeight.hashCode()
        result = 31 * result + optionSpacing.hashCode()
        result = 31 * result + indicatorSize.hashCode()
        result = 31 * result + selectedPadding.hashCode()
        result = 31 * result + selectedSpacing.hashCode()
        result = 31 * result + chipSpacing.hashCode()
        result = 31 * result + borderShape.hashCode()
        result = 31 * result + backgroundShape.hashCode()
        result = 31 * result + leadingSpacing.hashCode()
        result = 31 * result + leadingSize.hashCode()
        result = 31 * result + leadingThumbnailSize.hashCode()
        result = 31 * result + tagSize.hashCode()
        result = 31 * result + tagContentSize.hashCode()
        result = 31 * result + trailingSpacing.hashCode()
        result = 31 * result + trailingIconSize.hashCode()
        result = 31 * result + dividerWidth.hashCode()
        result = 31 * result + dividerSize.hashCode()
        result = 31 * result + dividerSpacing.hashCode()
        return result
    }

    internal companion object {
        val DEFAULT = AndesDropdownMultipleSize()

        @Composable
        fun large(): AndesDropdownMultipleSize {
            val labelTextStyle = AndesTheme.typography.body.large.regular
            // The placeholder is capped to one line with an ellipsis, so long text is cut short
            // instead of growing the field. The label keeps the body style unchanged.
            val placeHolderTextStyle = AndesTheme.typography.body.large.regular.copyLayout(overflow = TextOverflow.Ellipsis, maxLines = 1)

            // leadingSize (24 x 24) and tagSize (32 x 32) are fixed dp rather than theme tokens,
            // so they stay the same whatever the theme returns. A property left out here falls
            // back to its Unspecified default.
            return AndesDropdownMultipleSize(
                itemSpacing = AndesTheme.spacing.primary.small,
                verticalPadding = AndesTheme.spacing.primary.xSmall,
                iconSize = AndesTheme.spacing.primary.xSmall,
                borderWidth = AndesTheme.spacing.primary.xSmall,
                minWidth = AndesTheme.spacing.primary.large,
                maxWidth = AndesTheme.spacing.primary.large,
                height = AndesTheme.spacing.primary.large,
                paddingStart = AndesTheme.spacing.primary.xLarge,
                paddingEnd = AndesTheme.spacing.primary.xxLarge,
                paddingTop = AndesTheme.spacing.primary.xSmall,
                paddingBottom = AndesTheme.spacing.secondary.large,
                textSpacing = AndesTheme.spacing.primary.xSmall,
                arrowSize = AndesTheme.spacing.primary.xxLarge,
                labelSpacing = AndesTheme.spacing.primary.xSmall,
                chevronSize = AndesTheme.spacing.primary.medium,
                helperSpacing = AndesTheme.spacing.primary.xSmall,
                dropdownWidth = AndesTheme.spacing.primary.xSmall,
                itemSize = DpSize(AndesTheme.sizes.width.control.medium, AndesTheme.sizes.height.control.medium),
                menuOffset = AndesTheme.spacing.secondary.xLarge,
                menuWidth = AndesTheme.spacing.secondary.xLarge,
                optionHeight = AndesTheme.borders.widths.small,
                optionSpacing = AndesTheme.borders.widths.medium,
                indicatorSize = AndesTheme.borders.widths.medium,
                selectedPadding = AndesTheme.borders.widths.small,
                selectedSpacing = AndesTheme.borders.widths.medium,
                chipSpacing = AndesTheme.borders.widths.small,
                borderShape = RoundedCornerShape(AndesTheme.borders.radii.input.large),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radii.input.large),
                leadingSpacing = AndesTheme.sizes.height.gap.medium,
                leadingSize = DpSize(24.dp, 24.dp),
                leadingThumbnailSize = AndesThumbnailSize.xSmall(),
                tagSize = DpSize(32.dp, 32.dp),
                tagContentSize = DpSize(AndesTheme.sizes.width.control.small, AndesTheme.sizes.height.control.small),
                trailingSpacing = AndesTheme.spacing.secondary.small,
                trailingIconSize = AndesTheme.spacing.primary.medium,
                dividerWidth = AndesTheme.spacing.primary.medium,
                dividerSize = DpSize(AndesTheme.sizes.width.control.medium, AndesTheme.sizes.height.control.medium),
                dividerSpacing = AndesTheme.spacing.secondary.medium,
                labelTextStyle = labelTextStyle,
                placeHolderTextStyle = placeHolderTextStyle,
                tagsSize = AndesTagSize.large(),
            )
        }

        /**
         * Passes the same property set as large(), with smaller typography, spacing, control
         * sizes, input radius and tag sizes. A property omitted here would fall back to its
         * default, so the two presets would differ on it.
         */
        @Composable
        fun small(): AndesDropdownMultipleSize {
            val labelTextStyle = AndesTheme.typography.body.small.regular
            // Same single-line, ellipsis placeholder as in large(), built on the small body style.
            val placeHolderTextStyle = AndesTheme.typography.body.small.regular.copyLayout(overflow = TextOverflow.Ellipsis, maxLines = 1)

            // tagSize is 24 x 24 here versus 32 x 32 in large(). leadingSize is 24 x 24 in both.
            return AndesDropdownMultipleSize(
                itemSpacing = AndesTheme.spacing.primary.small,
                verticalPadding = AndesTheme.spacing.primary.xSmall,
                iconSize = AndesTheme.spacing.primary.xSmall,
                borderWidth = AndesTheme.spacing.primary.xSmall,
                minWidth = AndesTheme.spacing.primary.small,
                maxWidth = AndesTheme.spacing.primary.small,
                height = AndesTheme.spacing.primary.medium,
                paddingStart = AndesTheme.spacing.primary.medium,
                paddingEnd = AndesTheme.spacing.primary.medium,
                paddingTop = AndesTheme.spacing.primary.xSmall,
                paddingBottom = AndesTheme.spacing.secondary.large,
                textSpacing = AndesTheme.spacing.primary.xSmall,
                arrowSize = AndesTheme.spacing.primary.large,
                labelSpacing = AndesTheme.spacing.primary.xSmall,
                chevronSize = AndesTheme.spacing.primary.medium,
                helperSpacing = AndesTheme.spacing.primary.xSmall,
                dropdownWidth = AndesTheme.spacing.primary.xSmall,
                itemSize = DpSize(AndesTheme.sizes.width.control.small, AndesTheme.sizes.height.control.small),
                menuOffset = AndesTheme.spacing.secondary.small,
                menuWidth = AndesTheme.spacing.secondary.small,
                optionHeight = AndesTheme.borders.widths.small,
                optionSpacing = AndesTheme.borders.widths.medium,
                indicatorSize = AndesTheme.borders.widths.medium,
                selectedPadding = AndesTheme.borders.widths.small,
                selectedSpacing = AndesTheme.borders.widths.medium,
                chipSpacing = AndesTheme.borders.widths.small,
                borderShape = RoundedCornerShape(AndesTheme.borders.radii.input.small),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radii.input.small),
                leadingSpacing = AndesTheme.sizes.height.gap.xSmall,
                leadingSize = DpSize(24.dp, 24.dp),
                leadingThumbnailSize = AndesThumbnailSize.xSmall(),
                tagSize = DpSize(24.dp, 24.dp),
                tagContentSize = DpSize(AndesTheme.sizes.width.control.small, AndesTheme.sizes.height.control.small),
                trailingSpacing = AndesTheme.spacing.secondary.small,
                trailingIconSize = AndesTheme.spacing.primary.medium,
                dividerWidth = AndesTheme.spacing.primary.medium,
                dividerSize = DpSize(AndesTheme.sizes.width.control.small, AndesTheme.sizes.height.control.small),
                dividerSpacing = AndesTheme.spacing.secondary.small,
                labelTextStyle = labelTextStyle,
                placeHolderTextStyle = placeHolderTextStyle,
                tagsSize = AndesTagSize.small(),
            )
        }
    }
}
