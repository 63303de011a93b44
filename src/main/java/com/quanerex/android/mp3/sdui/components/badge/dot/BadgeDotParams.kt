/*
 * Holds the serialized dot badge options read by BadgeDotComponent. kotlinx.serialization fills
 * any field missing from the payload with its default, so an empty object gives ACCENT and LOUD.
 */
package com.quanerex.android.mp3.sdui.components.badge.dot

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class BadgeDotParams(
    val style: BadgeStyle = BadgeStyle.ACCENT,
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD,
)
