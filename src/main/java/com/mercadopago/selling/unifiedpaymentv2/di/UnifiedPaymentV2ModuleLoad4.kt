/*
 * Builds PaymentCancelUseCase with UnifiedPaymentPostGateway as its only dependency.
 * UnifiedPaymentV2ModuleLoad40 resolves this use case for PaymentProcessUseCase.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.factory.PaymentApiFactory
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentCreateMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentLinkMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMapperAggregate

/**
 * Builds PaymentApiFactory from three mappers resolved via ServiceLocator. These are
 * PaymentCreateMapper, built by both UnifiedPaymentV2ModuleLoad10 and 42, the
 * PaymentMapperAggregate assembled in UnifiedPaymentV2ModuleLoad11, and PaymentLinkMapper from
 * UnifiedPaymentV2ModuleLoad46. PaymentDataSource in UnifiedPaymentV2ModuleLoad5 depends on the
 * resulting factory.
 */
internal object UnifiedPaymentV2ModuleLoad4 : () -> PaymentApiFactory {
    override fun invoke(): PaymentApiFactory = PaymentApiFactory(
        ServiceLocator.get(PaymentCreateMapper::class.java),
        ServiceLocator.get(PaymentMapperAggregate::class.java),
        ServiceLocator.get(PaymentLinkMapper::class.java),
    )
}
