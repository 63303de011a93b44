/*
 * Models a rule that adds extra checkout items: a criteria type, the items it adds, and optional
 * payment-method criteria to include or exclude.
 */
package com.quanerex.android.instore.dtos.checkout.additionalitemRules

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.math.BigDecimal

@Model
data class ISPXAdditionalItemRule(
    val criteriaType: String,
    val items: List<ISPXAdditionalItem>,
    val excludedPaymentMethodCriteria: ISPXPaymentMethodCriteria? = null,
    val includedPaymentMethodCriteria: ISPXPaymentMethodCriteria? = null
): Serializable {

    /**
     * Nested types are Serializable too, because Java serialization of a rule also writes out its
     * item and criteria fields.
     */
    @Model
    data class ISPXAdditionalItem(
        val amount: BigDecimal,
        val label: String,
        val type: String,
        val modalContent: ISPXModalContent? = null,
        val businessRules: List<String>? = null
    ) : Serializable

    @Model
    data class ISPXPaymentMethodCriteria(
        val paymentMethodId: String,
        val paymentTypeId: String
    ) : Serializable
}
