/*
 * Pairs a list of payment actions with a flag for whether the feature is enabled.
 */
package com.mercadopago.selling.data.domain.model.selectcurrency

import com.mercadopago.selling.data.domain.model.PaymentAction

data class SelectCurrencyBusinessRuleInput(
    val actions: List<PaymentAction>,
    val featureEnabled: Boolean
)
