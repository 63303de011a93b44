/*
 * Top-level drawer model that combines a Header, an SDUI content component and optional
 * TrackingInfo.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

data class Drawer (
    val header: Header,
    val content: FujiSDUIComponentModel,
    val trackingInfo: TrackingInfo?
)
