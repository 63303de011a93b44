/*
 * Keeps a start date and an end date as raw strings. Nothing here parses them or checks their
 * order.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ShippingOption(

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("end_date")
    val endDate: String?
)
