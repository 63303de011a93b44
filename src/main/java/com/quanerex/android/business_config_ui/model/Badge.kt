/*
 * Serializable badge model that pairs its text and BadgeType with the Andes pill settings for
 * color, size, hierarchy and border.
 */
package com.quanerex.android.business_config_ui.model

import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import java.io.Serializable

class Badge(
    val text: String,
    val type: BadgeType,
    val color: AndesBadgeType,
    val size: AndesBadgePillSize,
    val hierarchy: AndesBadgePillHierarchy,
    val border: AndesBadgePillBorder,
): Serializable{


}
