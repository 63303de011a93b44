package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselEnums

/**
 * EventModel setups what action any item is going to do.
 */
@Model
data class EventModel(
    var type: CarouselEnums.EventType,
    val path: String?,
    val url: String?,
    @SerializedName("time_out_page")
    val timeOutPage: Long? = null,
    val method: CarouselEnums.EventMethod? = null,
    val headers: ButtonHeaderModel? = null
)
