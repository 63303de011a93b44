/*
 * Holds the id, title and installments flag of one listed financing option.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.model

data class FinancingOptionUI(
    val id: String,
    val title: String,
    val requiresInstallments: Boolean
) {

    /**
     * Maps the three known ids to fixed codes; any other id gives an empty string.
     */
    val trackingCode: String
        get() = when (id) {
            "single_payment" -> "without_financing"
            "installments_no_interest" -> "PSJ"
            "installments_with_interest" -> "PCJ"
            else -> ""
        }
}
