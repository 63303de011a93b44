/*
 * Builds a PaymentStatusMapper around a PaymentErrorMapper from ServiceLocator, the type
 * UnifiedPaymentV2ModuleLoad14 constructs, so that type must be resolvable first.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentErrorMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentStatusMapper

internal object UnifiedPaymentV2ModuleLoad13 : () -> PaymentStatusMapper {
    override fun invoke(): PaymentStatusMapper =
        PaymentStatusMapper(ServiceLocator.get(PaymentErrorMapper::class.java))
}
