/*
 * Holds the type and ICC data sent to request a token.
 */
package com.mercadopago.android.isp.softpos.tte.tokenization.domain.model

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("type")
    val type: String,

    @SerializedName("icc_related_data")
    val iccRelatedData: String
) {
    /**
     * Shows only the first four ICC characters and masks the rest.
     */
    override fun toString(): String =
        "TokenRequest(type=$type, iccRelatedData=${iccRelatedData.take(4)}****)"
}
