/*
 * Translates an AndesType value into the AndesBadgeType the badge component takes, with one branch
 * per handled value.
 */
package com.quanerex.android.da_management.commons.entities.dto

import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType

object AndesBadgeMapper {
    /**
     * Any value without its own branch gets the same result as NEUTRAL.
     */
    fun toBadgeType(dotAndesType: AndesType): AndesBadgeType = when (dotAndesType) {
        AndesType.NEUTRAL -> AndesBadgeType.d.b
        AndesType.SUCCESS -> AndesBadgeType.e.b
        AndesType.ERROR -> AndesBadgeType.b.b
        AndesType.HIGHLIGHT -> AndesBadgeType.c.b
        AndesType.WARNING -> AndesBadgeType.f.b
        else -> AndesBadgeType.d.b
    }
}
