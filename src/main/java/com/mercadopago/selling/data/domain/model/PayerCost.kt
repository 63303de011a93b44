/*
 * Carries two nullable installment flags, and both must be passed because neither has a default.
 */
package com.mercadopago.selling.data.domain.model

data class PayerCost(
    val hasInstallmentsRate: Boolean?,
    val isInterestByCollector: Boolean?
)
