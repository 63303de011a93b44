/*
 * Serializable pair of a Float position and a color string, named color_stop.
 */
package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("color_stop")
data class ColorStop(
    val position: Float,
    val color: String,
)
