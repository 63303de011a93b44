package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods

import com.mercadopago.selling.data.plugin.getpaymentmethods.PaymentMethodsRepository

class DccMissingRule(
    private val paymentMethodsRepository: PaymentMethodsRepository
) : GetPaymentMethodsBusinessRule {

    // Applies only when card info is available and it carries no card type.
    override suspend fun loadPlugin(): Boolean {
        // A failed card-info lookup counts as not applicable instead of propagating the error.
        val businessRuleInput = paymentMethodsRepository.getCardInfo().getOrNull() ?: return false
        return businessRuleInput.cardType == null
    }
}
