/*
 * Fixed image size in dp, decoded from server data, with both fields required.
 */
package com.quanerex.android.mp3.sdui.components.image

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ImageFrame(
    val height: Int,
    val width: Int
)
