/*
 * Describes a menu item's dimensions: the list row size, text styles for the selected and
 * unselected states, and optional minimum and maximum heights where Dp.Unspecified means unset.
 * The medium and small factories pair a list row size with the matching AndesTheme body typography
 * for both states. They leave the height bounds unspecified, and they must be called during
 * composition. Default is built from unset values, and AndesMenuItemStyle.map compares against it
 * to decide whether to merge a size at all.
 */
package com.quanerex.android.andes.components.menu.menuitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

class AndesMenuItemSize internal constructor(
    val listRowSize: AndesListRowSize = AndesListRowSize.defaultSize,
    val selectedTextStyle: AndesTextStyle = AndesTextStyle(),
    val unselectedTextStyle: AndesTextStyle = AndesTextStyle(),
    val minHeight: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified
) {
    companion object {
        @Composable
        fun medium(): AndesMenuItemSize = AndesMenuItemSize(
            AndesListRowSize.medium(),
            AndesTheme.typography.body.medium.style,
            AndesTheme.typography.body.medium.style
        )

        @Composable
        fun small(): AndesMenuItemSize = AndesMenuItemSize(
            AndesListRowSize.small(),
            AndesTheme.typography.body.small.style,
            AndesTheme.typography.body.small.style
        )

        val Default: AndesMenuItemSize = AndesMenuItemSize()
    }

    /**
     * Compares all five fields, so two sizes that differ only in maxHeight are unequal, and map
     * then merges the size instead of keeping its own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMenuItemSize) return false

        if (listRowSize != other.listRowSize) return false
        if (selectedTextStyle != other.selectedTextStyle) return false
        if (unselectedTextStyle != other.unselectedTextStyle) return false
        if (minHeight != other.minHeight) return false
        if (maxHeight != other.maxHeight) return false

        return true
    }

    /**
     * Folds the same five fields that equals compares, keeping hashing consistent with equality.
     */
    override fun hashCode(): Int {
        var result = listRowSize.hashCode()
        result = 31 * result + selectedTextStyle.hashCode()
        result = 31 * result + unselectedTextStyle.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxHeight.hashCode()
        return result
    }
}
