/*
 * Creates a dependency-free PaymentMethodMapper per invoke, one of the inputs
 * UnifiedPaymentV2ModuleLoad11 aggregates.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper

internal object UnifiedPaymentV2ModuleLoad15 : () -> PaymentMethodMapper {
    override fun invoke(): PaymentMethodMapper = PaymentMethodMapper()
}
