/*
 * Root drawer model that pairs a required header with an SDUI content component and optional
 * tracking info.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

@Model
internal data class DrawerDM(
    val header: HeaderDM,
    val content: FujiSDUIComponentModel,
    val trackingInfo: TrackingInfoDM?,
)
