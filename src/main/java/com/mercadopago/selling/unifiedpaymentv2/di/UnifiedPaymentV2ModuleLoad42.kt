/*
 * Creates a new PaymentCreateMapper on each invoke, the same construction
 * UnifiedPaymentV2ModuleLoad10 performs.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentCreateMapper

internal object UnifiedPaymentV2ModuleLoad42 : () -> PaymentCreateMapper {
    override fun invoke(): PaymentCreateMapper = PaymentCreateMapper()
}
