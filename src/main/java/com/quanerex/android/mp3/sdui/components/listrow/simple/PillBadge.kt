/*
 * Holds a text pill badge for a simple list row; toFujiBadge copies its text and the raw values of
 * color and hierarchy into a Fuji Pill badge.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "pill" tag selects this subtype, and absent fields default to informative and loud.
 */
@Serializable
@SerialName("pill")
public data class PillBadge(
    val text: String,
    val color: BadgeStyle = BadgeStyle.INFORMATIVE,
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD,
) : ListRowSimpleBadge {
    // String form uses the short badge kind name.
    override fun toString(): String = "Pill(text=$text, color=$color, hierarchy=$hierarchy)"
}
