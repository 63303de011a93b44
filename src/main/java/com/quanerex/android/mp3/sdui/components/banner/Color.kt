package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Solid color background for Banner SDUI.
 */
@Serializable
@SerialName("color")
data class Color(
    val color: String,
) : BannerBackgroundColor
