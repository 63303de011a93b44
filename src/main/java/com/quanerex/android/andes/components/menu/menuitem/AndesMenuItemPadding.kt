/*
 * Groups the horizontal and vertical list row paddings of a menu item. The composable factories
 * read theme-backed list row paddings, so they run only during composition. Default holds zero
 * padding on both axes and is the marker that AndesMenuItemStyle.map checks to keep the current
 * padding.
 */
package com.quanerex.android.andes.components.menu.menuitem

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical

class AndesMenuItemPadding internal constructor(
    val listRowPaddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    val listRowPaddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.zero
) {
    companion object {
        @Composable
        fun medium(): AndesMenuItemPadding = AndesMenuItemPadding(
            AndesListRowPaddingHorizontal.large(),
            AndesListRowPaddingVertical.medium()
        )

        @Composable
        fun small(): AndesMenuItemPadding = AndesMenuItemPadding(
            AndesListRowPaddingHorizontal.large(),
            AndesListRowPaddingVertical.medium()
        )

        /**
         * Built from two zero paddings, so any padding that is exactly zero on both axes equals
         * this marker and is treated by map as unset.
         */
        val Default: AndesMenuItemPadding = AndesMenuItemPadding()
    }

    /**
     * Compares both paddings structurally; map's Default check depends on it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMenuItemPadding) return false

        if (listRowPaddingHorizontal != other.listRowPaddingHorizontal) return false
        if (listRowPaddingVertical != other.listRowPaddingVertical) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listRowPaddingHorizontal.hashCode()
        result = 31 * result + listRowPaddingVertical.hashCode()
        return result
    }
}
