/*
 * Builds a PaymentScreenModel from the ProcessPaymentUseCase and FetchConfigUseCase held by
 * ServiceLocator. Being a no-argument function object, it can be passed wherever a factory of that
 * type is expected.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.domain.model.PaymentScreenModel
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.FetchConfigUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.ProcessPaymentUseCase

internal object UnifiedPaymentV2ModuleLoad2 : () -> PaymentScreenModel {

    override fun invoke(): PaymentScreenModel {
        // Each lookup is cast with as, so a null result or an object of another class throws here
        // instead of reaching the model.
        return PaymentScreenModel(
            processPaymentUseCase = ServiceLocator.get(ProcessPaymentUseCase::class.java) as ProcessPaymentUseCase,
            fetchConfigUseCase = ServiceLocator.get(FetchConfigUseCase::class.java) as FetchConfigUseCase
        )
    }
}
