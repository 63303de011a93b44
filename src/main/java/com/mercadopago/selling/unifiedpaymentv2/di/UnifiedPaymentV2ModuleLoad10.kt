/*
 * Creates a new PaymentCreateMapper on every invoke; it takes no dependencies from ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentCreateMapper

internal object UnifiedPaymentV2ModuleLoad10 : () -> PaymentCreateMapper {
    override fun invoke(): PaymentCreateMapper = PaymentCreateMapper()
}
