/*
 * Top-level body for posting a QR order, nesting configuration, order and metadata objects, any of
 * which may be null.
 */
package com.mercadopago.selling.qr.data.dto.post.request

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.qr.data.dto.post.request.field.Metadata2
import com.mercadopago.selling.qr.data.dto.post.request.field.Order2
import com.mercadopago.selling.qr.data.dto.post.request.field.QrConfiguration2

data class PostQrOrderRequest(
    @SerializedName("configuration") val configuration: QrConfiguration2?,
    @SerializedName("order") val order: Order2?,
    @SerializedName("metadata") val metadata: Metadata2?
) {
    /**
     * Built by concatenation, so null parts print as null and nested parts use their own toString,
     * under the label PostQrOrderRequestDto.
     */
    override fun toString(): String =
        "PostQrOrderRequestDto(configuration=" + configuration + ", order=" + order + ", metadata=" + metadata + ")"
}
