package com.quanerex.android.mp3.sdui.components.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gradient background for Banner SDUI.
 */
@Serializable
@SerialName("gradient")
data class Gradient(
    val gradientType: BannerGradientType,
    val colors: List<ColorStop>,
) : BannerBackgroundColor
