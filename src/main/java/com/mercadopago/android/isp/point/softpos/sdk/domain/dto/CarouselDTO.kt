/*
 * Top-level carousel payload: an optional header and tracking around a required content block.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CarouselDTO (
    val header: CarouselHeaderModel?,
    val content: CarouselContentModel,
    val track: TrackModel? = null
)
