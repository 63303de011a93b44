/*
 * Serializable main action payload: text, image and onTap must be present; badge, type and
 * accessibility text default to null when absent.
 */
package com.quanerex.android.mp3.sdui.components.mainaction

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class MainActionParams(
    val text: String,
    val image: String,
    val onTap: FujiSDUIActionModel,
    val badge: MainActionBadge? = null,
    val type: MainActionContentType? = null,
    val accessibilityText: String? = null,
)
