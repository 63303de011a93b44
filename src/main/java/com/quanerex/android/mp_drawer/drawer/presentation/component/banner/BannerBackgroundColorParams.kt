/*
 * Holds the optional background settings for a drawer banner: a type, a gradient type and an
 * optional list of gradient stops.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model

@Immutable
@Model
internal data class BannerBackgroundColorParams(
    val type: String?,
    val gradientType: String?,
    val colors: List<GradientStopParams>?,
)
