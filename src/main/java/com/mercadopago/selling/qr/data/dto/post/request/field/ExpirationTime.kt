/*
 * Gives an expiry as a unit name plus an integer amount, serialized under unit_time and value.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class ExpirationTime(
    @SerializedName("unit_time")
    val unitTime: String,
    @SerializedName("value")
    val value: Int
) {
    override fun toString(): String = "ExpirationTimeDto(unitTime=" + unitTime + ", value=" + value + ")"
}
