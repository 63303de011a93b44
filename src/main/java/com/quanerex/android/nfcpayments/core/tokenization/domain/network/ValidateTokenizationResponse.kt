/*
 * Gson model of the validation reply. It holds a status string with an optional reason, tokenized
 * card data and error code, and the companion holds known status and reason values to compare
 * against.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.network

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.tokenization.model.TokenizedCard

@Model
internal data class ValidateTokenizationResponse(
    @SerializedName("status") val status: String,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("tokenization_data") val tokenizationData: TokenizedCard? = null,
    @SerializedName("error_code") val errorCode: String? = null,
) {
    /**
     * Status and reason are plain strings, so values outside these constants still parse and must
     * be handled by callers.
     */
    companion object {
        internal const val REASON_TOKEN_NEEDED = "TOKEN_NEEDED"
        internal const val STATUS_READY = "READY"
        internal const val STATUS_ERROR = "ERROR"
        internal const val STATUS_NOT_READY = "NOT_READY"
    }
}
