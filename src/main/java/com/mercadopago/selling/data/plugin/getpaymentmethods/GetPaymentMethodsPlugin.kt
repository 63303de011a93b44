/*
 * Pairs the get-payment-methods feature with the input for that step, returned in a Result from a
 * call.
 */
package com.mercadopago.selling.data.plugin.getpaymentmethods

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.getpaymentmethods.GetPaymentMethodsInput

/**
 * Implemented by GetPaymentMethodsPlugin2.
 */
interface GetPaymentMethodsPlugin {
    val sellingFeature: SellingFeature

    /**
     * A failed Result carries the error in place of the input.
     */
    fun getFeatureData(): Result<GetPaymentMethodsInput>
}
