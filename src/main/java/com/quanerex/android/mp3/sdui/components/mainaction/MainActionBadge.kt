/*
 * Serializable badge label whose color falls back to ACCENT when the payload omits it.
 */
package com.quanerex.android.mp3.sdui.components.mainaction

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class MainActionBadge(
    val text: String,
    val color: MainActionBadgeColor = MainActionBadgeColor.ACCENT,
)
