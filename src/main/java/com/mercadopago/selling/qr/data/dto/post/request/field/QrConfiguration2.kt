/*
 * Pairs an optional integration block with the non-null options of a QR order configuration.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class QrConfiguration2(
    @SerializedName("integration") val integration: Integration?,
    @SerializedName("options") val options: Options2
) {
    override fun toString(): String = "QrConfigurationDto(integration=" + integration + ", options=" + options + ")"
}
