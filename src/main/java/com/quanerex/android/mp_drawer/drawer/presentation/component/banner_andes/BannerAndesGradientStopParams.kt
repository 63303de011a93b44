/*
 * One nullable gradient stop: a colour string and its position as a float.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_andes

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class BannerAndesGradientStopParams(
    val color: String?,
    val position: Float?,
)
