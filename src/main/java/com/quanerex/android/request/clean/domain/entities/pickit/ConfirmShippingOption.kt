/*
 * Pairs an address id with one ShippingOption. Unlike the other models here, it implements
 * java.io.Serializable, and its shippingOption is declared non-null.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ConfirmShippingOption(

    @SerializedName("address_id")
    val addressId: String?,

    @SerializedName("shipping_option")
    val shippingOption: ShippingOption

) : Serializable
