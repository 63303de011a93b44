/*
 * Serializable badge feedback settings: a required type and an optional icon, null by default.
 */
package com.quanerex.android.mp3.sdui.components.badge

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class BadgeFeedbackStyle(
    val type: BadgeFeedbackStyleType,
    val icon: BadgeIconType? = null
)
