/*
 * Lists the financing choices, each with a string id and a flag saying whether it needs
 * installments.
 */
package com.mercadopago.selling.dynamicfinancing.domain.model

internal enum class FinancingOption(
    val id: String,
    val requiresInstallments: Boolean = true,
) {
    /**
     * This is the only entry that overrides the default of true.
     */
    SINGLE_PAYMENT("single_payment", requiresInstallments = false),
    INSTALLMENTS_NO_INTEREST("installments_no_interest"),
    INSTALLMENTS_WITH_INTEREST("installments_with_interest");

    internal companion object
}
