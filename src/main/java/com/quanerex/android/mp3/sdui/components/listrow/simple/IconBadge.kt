/*
 * Holds an icon badge for a simple list row, decoded from server-driven JSON; toFujiBadge turns it
 * into a Fuji Icon badge that wraps the icon string in a custom image source.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyleType
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "icon" tag picks this subtype when a ListRowSimpleBadge is decoded, and an omitted color or
 * hierarchy falls back to informative and loud.
 */
@Serializable
@SerialName("icon")
public data class IconBadge(
    val icon: String,
    val color: BadgeFeedbackStyle = BadgeFeedbackStyle(BadgeFeedbackStyleType.INFORMATIVE),
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD,
) : ListRowSimpleBadge {
    // String form uses the short badge kind name.
    override fun toString(): String = "Icon(icon=$icon, color=$color, hierarchy=$hierarchy)"
}
