/*
 * Assembles a PaymentMapperAggregate from three mappers resolved through ServiceLocator. They are
 * the result, status and method mappers, the types that UnifiedPaymentV2ModuleLoad12, 13 and 15
 * construct.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMapperAggregate
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResultMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentStatusMapper

internal object UnifiedPaymentV2ModuleLoad11 : () -> PaymentMapperAggregate {
    /**
     * Arguments are positional, so their order must match the PaymentMapperAggregate constructor's
     * parameter list.
     */
    override fun invoke(): PaymentMapperAggregate = PaymentMapperAggregate(
        ServiceLocator.get(PaymentResultMapper::class.java),
        ServiceLocator.get(PaymentStatusMapper::class.java),
        ServiceLocator.get(PaymentMethodMapper::class.java),
    )
}
