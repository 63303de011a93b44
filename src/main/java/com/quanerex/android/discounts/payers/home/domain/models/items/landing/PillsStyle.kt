/*
 * Pairs a button size and hierarchy from the Andes button library, giving all pills of one Pills
 * group the same look.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.landing

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize

class PillsStyle(
   val size: AndesButtonSize,
   val hierarchy: AndesButtonHierarchy,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PillsStyle) return false

        // Both fields are compared with their own equals, and hashCode below combines the same two
        // fields, so equal styles hash alike.
        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hierarchy.hashCode()
        return result
    }

    override fun toString(): String = "PillsStyle(size=$size, hierarchy=$hierarchy)"
}
