/*
 * Nullable banner background colour: a type, a gradient type and its list of gradient stops.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_andes

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class BannerAndesBackgroundColorParams(
    val type: String?,
    val gradientType: String?,
    val colors: List<BannerAndesGradientStopParams>?,
)
