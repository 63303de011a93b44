package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy

/**
 * Each variant hides its nullable hierarchy; readers use resolvedHierarchy, which never returns
 * null.
 */
sealed interface ListRowContactBadge {
    @Model
    data class Icon(
        val icon: String,
        private val hierarchy: BadgeHierarchy? = null
    ) : ListRowContactBadge {
        // Falls back to LOUD when no hierarchy was given
        val resolvedHierarchy: BadgeHierarchy get() = hierarchy ?: BadgeHierarchy.LOUD
    }

    /**
     * color stays nullable with no fallback, unlike hierarchy.
     */
    @Model
    data class Pill(
        val text: String,
        val color: ListRowContactBadgeColor? = null,
        private val hierarchy: BadgeHierarchy? = null
    ) : ListRowContactBadge {
        // Falls back to LOUD when no hierarchy was given
        val resolvedHierarchy: BadgeHierarchy get() = hierarchy ?: BadgeHierarchy.LOUD
    }
}
