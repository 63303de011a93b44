/*
 * Badge that adds a pill size; its id must be non-null here, though the base accepts null.
 */
package com.quanerex.android.pricing_ui.model.badge

import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.BadgeTypeSealed

class BadgeNotification(
    val size: AndesBadgePillSize,
    id: String,
    type: BadgeTypeSealed,
    position: BadgePosition
) : Badge(id, type, position)
