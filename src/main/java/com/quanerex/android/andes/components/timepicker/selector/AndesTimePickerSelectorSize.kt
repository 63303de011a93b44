/*
 * Holds the dimensions and text styles that size an AndesTimePickerSelector, and compares
 * instances by value rather than by reference. equals and hashCode both cover the same seventeen
 * constructor properties, so equal instances hash alike and can serve as keys or be checked for
 * changes. The companion offers a shared instance with every property left unspecified, plus a
 * default built from AndesTheme tokens. Because that default reads AndesTheme, it is @Composable
 * and can only be called during composition.
 */
package com.quanerex.android.andes.components.timepicker.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Class that represents a set of sizes needed to build an [AndesTimePickerSelector] component.
 */
class AndesTimePickerSelectorSize(
    val pickerHeight: Dp = Dp.Unspecified,
    val columnWidth: Dp = Dp.Unspecified,
    val columnSpacing: Dp = Dp.Unspecified,
    val columnPaddingStart: Dp = Dp.Unspecified,
    val columnPaddingEnd: Dp = Dp.Unspecified,
    val selectedRowHeight: Dp = Dp.Unspecified,
    val selectedRowPadding: Dp = Dp.Unspecified,
    val nextToSelectedRowHeight: Dp = Dp.Unspecified,
    val nextToSelectedRowPadding: Dp = Dp.Unspecified,
    val defaultRowHeight: Dp = Dp.Unspecified,
    val defaultRowPadding: Dp = Dp.Unspecified,
    val selectedRowTextStyle: AndesTextStyle = AndesTextStyle(),
    val nextToSelectedRowTextStyle: AndesTextStyle = AndesTextStyle(),
    val defaultRowTextStyle: AndesTextStyle = AndesTextStyle(),
    val selectionIndicatorHeight: Dp = Dp.Unspecified,
    val selectionIndicatorWidth: Dp = Dp.Unspecified,
    val selectionIndicatorCornerRadius: Dp = Dp.Unspecified
) {

    /**
     * Comparison between two different [AndesTimePickerSelectorSize] instances
     *
     * @param other Another instance of the same class
     * @return True, if the other object contains the same information. False otherwise.
     */
    override fun equals(other: Any?): Boolean = when {
        // Identity shortcut: the same instance is equal to itself without checking any property.
        this === other -> true
        // A null or any other type fails this check, and passing it smart-casts other so the
        // property comparisons below can read its fields.
        other !is AndesTimePickerSelectorSize -> false
        // Properties are compared in declaration order, and the first mismatch returns false. Any
        // new constructor property must be added here and in hashCode, or instances that differ
        // only in it would compare equal.
        pickerHeight != other.pickerHeight -> false
        columnWidth != other.columnWidth -> false
        columnSpacing != other.columnSpacing -> false
        columnPaddingStart != other.columnPaddingStart -> false
        columnPaddingEnd != other.columnPaddingEnd -> false
        selectedRowHeight != other.selectedRowHeight -> false
        selectedRowPadding != other.selectedRowPadding -> false
        nextToSelectedRowHeight != other.nextToSelectedRowHeight -> false
        nextToSelectedRowPadding != other.nextToSelectedRowPadding -> false
        defaultRowHeight != other.defaultRowHeight -> false
        defaultRowPadding != other.defaultRowPadding -> false
        // Text styles are compared through AndesTextStyle's own equals, not by reference.
        selectedRowTextStyle != other.selectedRowTextStyle -> false
        nextToSelectedRowTextStyle != other.nextToSelectedRowTextStyle -> false
        defaultRowTextStyle != other.defaultRowTextStyle -> false
        selectionIndicatorHeight != other.selectionIndicatorHeight -> false
        selectionIndicatorWidth != other.selectionIndicatorWidth -> false
        // Reaching the else branch means all seventeen properties matched.
        selectionIndicatorCornerRadius != other.selectionIndicatorCornerRadius -> false
        else -> true
    }

    /**
     * Calculate the hash code according to the parameters used to describe the class.
     *
     * @return Hash code for the class' parameters
     */
    override fun hashCode(): Int {
        // The hash is seeded with the first property, and each later line folds in the next one as
        // 31 * result + hash. For example, if the first two hashes are 1 and 2, result becomes 31
        // * 1 + 2 = 33. Int overflow wraps silently, which is harmless for a hash.
        var result = pickerHeight.hashCode()
        result = 31 * result + columnWidth.hashCode()
        result = 31 * result + columnSpacing.hashCode()
        result = 31 * result + columnPaddingStart.hashCode()
        result = 31 * result + columnPaddingEnd.hashCode()
        result = 31 * result + selectedRowHeight.hashCode()
        result = 31 * result + selectedRowPadding.hashCode()
        result = 31 * result + nextToSelectedRowHeight.hashCode()
        result = 31 * result + nextToSelectedRowPadding.hashCode()
        result = 31 * result + defaultRowHeight.hashCode()
        result = 31 * result + defaultRowPadding.hashCode()
        // The three text styles contribute their own hashCode, so they must stay consistent with
        // AndesTextStyle's equals for the contract to hold.
        result = 31 * result + selectedRowTextStyle.hashCode()
        result = 31 * result + nextToSelectedRowTextStyle.hashCode()
        result = 31 * result + defaultRowTextStyle.hashCode()
        result = 31 * result + selectionIndicatorHeight.hashCode()
        result = 31 * result + selectionIndicatorWidth.hashCode()
        result = 31 * result + selectionIndicatorCornerRadius.hashCode()

        // The result covers exactly the properties compared in equals, in the same order.
        return result
    }

    companion object {
        /**
         * Represent an [AndesTimePickerSelectorSize] instance without any definition.
         */
        val Unspecified = AndesTimePickerSelectorSize()

        /**
         * Represents an [AndesTimePickerSelectorSize] instance with default values.
         */
        @Composable
        internal fun default() = AndesTimePickerSelectorSize(
            pickerHeight = AndesTheme.spacing.base.large,
            columnWidth = AndesTheme.spacing.base.extraLarge,
            columnSpacing = AndesTheme.spacing.base.large,
            columnPaddingStart = AndesTheme.spacing.base.extraLarge,
            columnPaddingEnd = AndesTheme.sizes.base.large,
            selectedRowHeight = AndesTheme.spacing.inset.large,
            selectedRowPadding = AndesTheme.spacing.inset.large,
            nextToSelectedRowHeight = AndesTheme.spacing.base.medium,
            nextToSelectedRowPadding = AndesTheme.borders.width.thin,
            defaultRowHeight = AndesTheme.borders.width.thin,
            defaultRowPadding = AndesTheme.borders.radius.large,
            selectedRowTextStyle = AndesTheme.typography.body.large.semibold,
            nextToSelectedRowTextStyle = AndesTheme.typography.body.medium.regular,
            defaultRowTextStyle = AndesTheme.typography.body.medium.regular,
            selectionIndicatorHeight = AndesTheme.spacing.base.large,
            selectionIndicatorWidth = AndesTheme.spacing.base.large,
            selectionIndicatorCornerRadius = AndesTheme.spacing.inset.large
        )
    }
}
