/*
 * Wraps the allowed payment methods as a list, which may be empty.
 */
package com.mercadopago.selling.data.domain.model.selectbank

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod

data class SelectBankInput(
    val allowedPaymentMethods: List<AllowedPaymentMethod>
)
