/*
 * Creates a dependency-free PaymentOptionMapper per invoke; UnifiedPaymentV2ModuleLoad21 passes
 * this type into PaymentResponseMapper.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentOptionMapper

internal object UnifiedPaymentV2ModuleLoad45 : () -> PaymentOptionMapper {
    override fun invoke(): PaymentOptionMapper = PaymentOptionMapper()
}
