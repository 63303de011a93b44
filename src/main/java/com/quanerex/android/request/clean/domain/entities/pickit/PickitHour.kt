/*
 * Links an hour title to the ShippingOption it selects. The Kotlin property hourTitle reads the
 * JSON key "title".
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PickitHour(

    @SerializedName("title")
    val hourTitle: String?,

    @SerializedName("shipping_option")
    val shippingOption: ShippingOption?
)
