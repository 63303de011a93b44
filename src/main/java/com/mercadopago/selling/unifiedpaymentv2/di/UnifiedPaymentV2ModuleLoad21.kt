/*
 * Builds a PaymentResponseMapper from a PaymentModel and a PaymentOptionMapper, both resolved from
 * ServiceLocator. The option mapper is the type UnifiedPaymentV2ModuleLoad45 constructs, and the
 * result feeds PaymentViewStateMapper in UnifiedPaymentV2ModuleLoad18.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentOptionMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unifiedpaymentv2.domain.model.PaymentModel

internal object UnifiedPaymentV2ModuleLoad21 : () -> PaymentResponseMapper {
    override fun invoke(): PaymentResponseMapper = PaymentResponseMapper(
        ServiceLocator.get(PaymentModel::class.java),
        ServiceLocator.get(PaymentOptionMapper::class.java),
    )
}
