/*
 * Creates a new PaymentErrorMapper per invoke with no dependencies; UnifiedPaymentV2ModuleLoad13
 * wraps this type.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentErrorMapper

internal object UnifiedPaymentV2ModuleLoad14 : () -> PaymentErrorMapper {
    override fun invoke(): PaymentErrorMapper = PaymentErrorMapper()
}
