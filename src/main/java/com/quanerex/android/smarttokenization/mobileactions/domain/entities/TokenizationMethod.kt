/*
 * Holds the tokenization method chosen for a flow as an immutable value. Only fallback and
 * tokenizationType must be passed in; every other field defaults to an empty string, null or
 * false.
 */
package com.quanerex.android.smarttokenization.mobileactions.domain.entities

import com.quanerex.android.smarttokenization.core.TokenizationMethodType

import java.math.BigDecimal

/**
 * isRequiredSecurityCode is nullable but defaults to false, so it is null only when a caller
 * passes null explicitly.
 */
data class TokenizationMethod(
    val fallback: Boolean,
    val tokenizationType: TokenizationMethodType,
    val pfExecutionId: String = "",
    val productId: String = "",
    val requestReason: String? = null,
    val statusDetailCap: String? = null,
    val checkoutId: String = "",
    val flowId: String = "",
    val isRequiredSecurityCode: Boolean? = false,
    val amount: BigDecimal? = null,
    val cvvScreenDesign: CvvScreenDesignBM? = null
) {
    /**
     * Replaces the generated toString but keeps the generated equals, hashCode and copy; it prints
     * all eleven properties in declaration order.
     */
    override fun toString(): String {
        // The output is labelled TokenizationMethodBM rather than TokenizationMethod, and nullable
        // fields print as text, e.g. requestReason=null.
        return "TokenizationMethodBM(" +
                "fallback=$fallback, " +
                "tokenizationType=$tokenizationType, " +
                "pfExecutionId=$pfExecutionId, " +
                "productId=$productId, " +
                "requestReason=$requestReason, " +
                "statusDetailCap=$statusDetailCap, " +
                "checkoutId=$checkoutId, " +
                "flowId=$flowId, " +
                "isRequiredSecurityCode=$isRequiredSecurityCode, " +
                "amount=$amount, " +
                "cvvScreenDesign=$cvvScreenDesign" +
                ")"
    }
}
