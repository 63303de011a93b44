/*
 * Decoded image fields: key is required, contentMode defaults to FIT, and frame defaults to none.
 */
package com.quanerex.android.mp3.sdui.components.image

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ImageParams(
    val key: String,
    val contentMode: ImageContentMode = ImageContentMode.FIT,
    val frame: ImageFrame? = null
)
