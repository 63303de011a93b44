/*
 * Wraps the selected-state color as a ColorValue2 and compares by it. The constructor default
 * wraps CoreTokens.selected, while DEFAULT wraps Color.Unspecified through ColorValue2.DEFAULT.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

class SelectedColor(
    val selected: ColorValue2 = ColorValue2(CoreTokens.selected),
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedColor) return false

        return selected == other.selected
    }

    override fun hashCode(): Int {
        return selected.hashCode()
    }

    companion object {
        val DEFAULT = SelectedColor(
            selected = ColorValue2.DEFAULT
        )
    }
}
