/*
 * Builds PaymentDetails from a CreatePaymentUseCase and a GetPaymentStatusUseCase fetched from
 * ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.domain.model.PaymentDetails
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.CreatePaymentUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.GetPaymentStatusUseCase

internal object UnifiedPaymentV2ModuleLoad3 : () -> PaymentDetails {

    override fun invoke(): PaymentDetails {
        // Each dependency is resolved at call time and cast with as. A null result or a wrongly
        // typed registration throws before PaymentDetails is constructed.
        return PaymentDetails(
            createPaymentUseCase = ServiceLocator.get(CreatePaymentUseCase::class.java) as CreatePaymentUseCase,
            getPaymentStatusUseCase = ServiceLocator.get(GetPaymentStatusUseCase::class.java) as GetPaymentStatusUseCase
        )
    }
}
