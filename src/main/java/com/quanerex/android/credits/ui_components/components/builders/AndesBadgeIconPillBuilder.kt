/*
 * Applies the optional color, size and hierarchy strings to an AndesBadgeIconPill, skipping any
 * that are null. It is the icon-pill branch of AndesBadgeBuilder.bind on its own, without the
 * modifier or the visibility changes.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconColorType
import java.util.Locale

class AndesBadgeIconPillBuilder {
    var hierarchy: String? = null
    var size: String? = null
    var colorType: String? = null
    fun bind(view: AndesBadgeIconPill) {
        // The color name is upper-cased and looked up with valueOf, so an unknown name throws
        // IllegalArgumentException.
        colorType?.let { view.setColor(AndesBadgeIconColorType.valueOf(it.uppercase(Locale.ROOT)).format) }
        size?.let { view.setSize(AndesBadgePillSize.fromString(it)) }
        hierarchy?.let { view.setHierarchy(AndesBadgeIconHierarchy.fromString(it)) }
    }
}
