package com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.smarttokenization.core.TokenizationMethodType
import java.math.BigDecimal

/**
 * The tokenization-method service's answer for one card. Gson fills absent fields with null, so
 * every field is nullable.
 */
data class TokenizationMethodResponse(
    @SerializedName("fallback") val fallback: Boolean? = null,
    @SerializedName("tokenization_type") val tokenizationType: TokenizationMethodType? = null,
    @SerializedName("pf_execution_id") val pfExecutionId: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("request_reason") val requestReason: String? = null,
    @SerializedName("status_detail_cap") val statusDetailCap: String? = null,
    @SerializedName("checkout_id") val checkoutId: String? = null,
    @SerializedName("flow_id") val flowId: String? = null,
    @SerializedName("is_required_security_code") val isRequiredSecurityCode: Boolean? = null,
    @SerializedName("amount") val amount: BigDecimal? = null,
)
