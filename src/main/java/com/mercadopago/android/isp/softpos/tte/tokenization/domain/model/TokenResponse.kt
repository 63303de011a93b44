/*
 * Holds the token id read from the response, which defaults to an empty string.
 */
package com.mercadopago.android.isp.softpos.tte.tokenization.domain.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("id")
    val id: String = ""
)
