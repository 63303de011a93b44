/*
 * Exposes a selling feature, its bank-selection input and a way to pass back a chosen
 * AllowedPaymentMethod.
 */
package com.mercadopago.selling.data.plugin.selectbank

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.selectbank.SelectBankInput
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod

/**
 * Implemented by SelectBankPluginImpl.
 */
interface SelectBankPlugin {
    val sellingFeature: SellingFeature

    /**
     * It is read as a property with no arguments, and a failure shows up in the Result.
     */
    val featureData: Result<SelectBankInput>

    /**
     * Returns Unit, so the outcome of the selection is not reported to the caller.
     */
    fun selectPaymentMethod(paymentMethod: AllowedPaymentMethod): Unit
}
