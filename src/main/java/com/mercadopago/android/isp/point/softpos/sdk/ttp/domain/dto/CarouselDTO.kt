/*
 * Top-level carousel payload: content is the only required part, while header and track may be
 * null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CarouselDTO(
    private val header: CarouselHeaderModel?,
    val content: CarouselContentModel,
    private val track: TrackModel? = null
)
