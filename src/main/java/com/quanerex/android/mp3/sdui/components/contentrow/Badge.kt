package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Badge content of a content row, usable as its top content or as its secondary content.
 */
@Serializable
@SerialName("badge")
data class Badge(
    val text: String,
    val style: BadgeStyle = BadgeStyle.ACCENT,
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD
) : ContentRowSecondaryContent
