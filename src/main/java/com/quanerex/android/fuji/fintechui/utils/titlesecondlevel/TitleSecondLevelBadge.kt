/*
 * Holds the badge settings that TitleSecondLevel passes field by field to AndesBadgeIcon, with
 * value-based equality, so badges built from the same settings compare equal.
 */
package com.quanerex.android.fuji.fintechui.utils.titlesecondlevel

import com.quanerex.android.andes.components.badge.b
import com.quanerex.android.andes.components.badge.g
import com.quanerex.android.andes.components.badge.j

/**
 * Every field has a default, so TitleSecondLevelBadge() alone gives a drawable badge, with
 * accessibilityText left null.
 */
class TitleSecondLevelBadge(
    val size: j = j.g,
    val hierarchy: g = g.c,
    val color: b = b.u,
    val accessibilityText: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleSecondLevelBadge) return false

        if (size != other.size) return false
        if (hierarchy != other.hierarchy) return false
        if (color != other.color) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    /**
     * Folds the fields in the order equals compares them, multiplying by 31 at each step; a null
     * accessibilityText adds 0.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TitleSecondLevelBadge(size=$size, hierarchy=$hierarchy, color=$color, accessibilityText=$accessibilityText)"
    }
}
