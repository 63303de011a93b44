/*
 * Pairs a nullable event and icon string with optional tracking, which defaults to null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CarouselHeaderEvent(
    val event: EventModel?,
    val icon: String?,
    val track: TrackModel? = null,
)
