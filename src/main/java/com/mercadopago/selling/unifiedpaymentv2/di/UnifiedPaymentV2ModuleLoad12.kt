/*
 * Creates a dependency-free PaymentResultMapper per invoke, one of the three inputs
 * UnifiedPaymentV2ModuleLoad11 aggregates.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResultMapper

internal object UnifiedPaymentV2ModuleLoad12 : () -> PaymentResultMapper {
    override fun invoke(): PaymentResultMapper = PaymentResultMapper()
}
