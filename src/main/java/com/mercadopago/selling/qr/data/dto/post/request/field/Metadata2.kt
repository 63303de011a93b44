/*
 * Carries request metadata: an optional cart id plus origin and flow strings that must be
 * non-null.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class Metadata2(
    @SerializedName("cart_id") val cartId: String?,
    @SerializedName("origin") val origin: String,
    @SerializedName("flow") val flow: String
) {
    override fun toString(): String = "MetadataDto(cartId=" + cartId + ", origin=" + origin + ", flow=" + flow + ")"
}
