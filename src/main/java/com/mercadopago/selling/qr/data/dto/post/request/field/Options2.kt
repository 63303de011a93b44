/*
 * Wraps the single qr_scope option of a QR order configuration.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class Options2(
    @SerializedName("qr_scope") val qrScope: String
) {
    override fun toString(): String = "OptionsDto(qrScope=" + qrScope + ")"
}
