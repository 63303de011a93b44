/*
 * Describes an action to run: its type, an optional path or url, an optional timeout, a method and
 * headers.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselEnums.EventMethod
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselEnums.EventType

@Model
data class EventModel (
    var type: EventType,
    val path: String?,
    val url: String?,
    @SerializedName("time_out_page")
    val timeOutPage: Long? = null,
    val method: EventMethod? = null,
    val headers: ButtonHeaderModel? = null,
)
