/*
 * Gson request body for tokenization validation, holding an authentication mode, a value of any
 * type and an optional card id.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.network

import com.google.gson.annotations.SerializedName

internal data class ValidateTokenizationRequest(
    @SerializedName("authentication_mode") val authenticationMode: String,
    @SerializedName("authentication_value") val authenticationValue: Any,
    @SerializedName("card_id") val cardId: String? = null,
) {

    companion object {
        private const val MODE_TOKEN = "TOKEN"
        private const val MODE_CONTEXT = "CONTEXT"
    }
}
