/*
 * Sizing values for the split searchbox: border width, spacing, dropdown size and a vertical
 * offset. Composable factories read them from AndesTheme, while defaultSize leaves every Dp
 * unspecified so a style merge can tell unset fields apart. getDropdownMenuOffset turns these
 * values and the searchbox height into the dropdown menu's offset, and equals and hashCode compare
 * all four fields by value.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.dropdown.standalone.DropdownSize
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Dp.Unspecified marks a field as unset; SearchboxSplitStyle.map detects it through its NaN value
 * and keeps the other style's value instead.
 */
class SearchboxSplitSize internal constructor(
    internal val borderWidth: Dp = Dp.Unspecified,
    internal val spacing: Dp = Dp.Unspecified,
    internal val dropdownSize: DropdownSize = DropdownSize.Default,
    internal val verticalOffset: Dp = Dp.Unspecified
) {

    companion object {

        @Composable
        fun small() = SearchboxSplitSize(
            borderWidth = AndesTheme.borders.standard.width,
            spacing = AndesTheme.spacing.values.smallSpacing,
            dropdownSize = DropdownSize.small(),
            verticalOffset = AndesTheme.spacing.values.mediumSpacing
        )

        /**
         * Same as small except that the dropdown uses DropdownSize.medium().
         */
        @Composable
        fun large() = SearchboxSplitSize(
            borderWidth = AndesTheme.borders.standard.width,
            spacing = AndesTheme.spacing.values.smallSpacing,
            dropdownSize = DropdownSize.medium(),
            verticalOffset = AndesTheme.spacing.values.mediumSpacing
        )

        /**
         * Differs from large only in using the medium spacing token.
         */
        @Composable
        fun medium() = SearchboxSplitSize(
            borderWidth = AndesTheme.borders.standard.width,
            spacing = AndesTheme.spacing.values.mediumSpacing,
            dropdownSize = DropdownSize.medium(),
            verticalOffset = AndesTheme.spacing.values.mediumSpacing
        )

        val defaultSize = SearchboxSplitSize()
    }

    @Composable
    internal fun getDropdownMenuOffset(searchboxSize: AndesSearchboxSize, isExtraLargeSize: Boolean, startPadding: Dp): DpOffset {
        val textFieldHeightForSizeMedium = searchboxSize.height

        // x is the negative of verticalOffset, and y is half the searchbox height minus
        // startPadding; for example, height 48.dp, startPadding 12.dp and verticalOffset 16.dp
        // give (-16.dp, 12.dp).
        return DpOffset(x = -verticalOffset, y = textFieldHeightForSizeMedium / 2 - startPadding)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchboxSplitSize) return false

        if (borderWidth != other.borderWidth) return false
        if (spacing != other.spacing) return false
        if (dropdownSize != other.dropdownSize) return false
        if (verticalOffset != other.verticalOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = borderWidth.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + dropdownSize.hashCode()
        result = 31 * result + verticalOffset.hashCode()
        return result
    }
}
