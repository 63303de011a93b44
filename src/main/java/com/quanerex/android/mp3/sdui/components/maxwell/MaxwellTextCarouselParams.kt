/*
 * Serializable carousel parameters; phrases has no default, so it must be present when decoded.
 */
package com.quanerex.android.mp3.sdui.components.maxwell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class MaxwellTextCarouselParams(
    val phrases: List<String>,
)
