/*
 * Holds the serialized helper fields: text must be present, and state falls back to DEFAULT when
 * the data omits it.
 */
package com.quanerex.android.mp3.sdui.components.helper

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class HelperParams(
    val text: String,
    val state: HelperState = HelperState.DEFAULT
)
