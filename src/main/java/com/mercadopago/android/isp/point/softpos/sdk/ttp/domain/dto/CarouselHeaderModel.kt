/*
 * Carousel header with an optional title and two optional CarouselHeaderEvent slots, read from the
 * JSON keys left_event and right_event.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CarouselHeaderModel(
    private val title: TextModel?,
    @SerializedName("left_event")
    private val leftEvent: CarouselHeaderEvent?,
    @SerializedName("right_event")
    private val rightEvent: CarouselHeaderEvent?
)
