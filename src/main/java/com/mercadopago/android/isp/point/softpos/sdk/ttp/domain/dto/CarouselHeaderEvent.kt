/*
 * One header action: an optional event and icon name, plus optional tracking data that defaults to
 * null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CarouselHeaderEvent(
    private val event: EventModel?,
    private val icon: String?,
    private val track: TrackModel? = null
)
