/*
 * Converts a Badge2 read from the API into the model Badge, returning null for null input. Every
 * result is typed as a pill. The color, size, hierarchy and border strings each go through their
 * library enum's fromString.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.business_config_ui.model.Badge
import com.quanerex.android.business_config_ui.model.BadgeType
import com.quanerex.android.business_config_ui.repository.dto.Badge2

internal class BadgeMapper private constructor() {

    companion object {

        fun mapBadge(badge: Badge2?): Badge? {
            return badge?.let {
                // text is copied unchanged, and what an unknown or absent string maps to is
                // decided by those fromString lookups, not here.
                Badge(
                    text = it.text,
                    type = BadgeType.PILL,
                    color = AndesBadgeType.fromString(it.color),
                    size = AndesBadgePillSize.fromString(it.size),
                    hierarchy = AndesBadgePillHierarchy.fromString(it.hierarchy),
                    border = AndesBadgePillBorder.fromString(it.border)
                )
            }
        }
    }
}
