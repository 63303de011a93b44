/*
 * Pairs an optional navigation target with optional tracking data for one result.
 */
package com.quanerex.android.demandcore.buynow.data.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BuyNowResolutionDTO(
    val navigation: BuyNowNavigationDTO?,
    val track: BuyNowTrackDTO?,
)
