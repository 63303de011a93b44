/*
 * Factory object that returns a new PaymentOptionsModel on every call, taking nothing from
 * ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.domain.model.PaymentOptionsModel

internal object UnifiedPaymentV2ModuleLoad22 : () -> PaymentOptionsModel {

    override fun invoke(): PaymentOptionsModel {
        return PaymentOptionsModel()
    }
}
