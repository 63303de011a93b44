/*
 * Builds a GetPaymentStatusUseCase whose only dependency is a FetchConfigUseCase pulled from
 * ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.FetchConfigUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.GetPaymentStatusUseCase

internal object UnifiedPaymentV2ModuleLoad44 : () -> GetPaymentStatusUseCase {

    override fun invoke(): GetPaymentStatusUseCase {
        // The use case receives whatever instance the locator holds for FetchConfigUseCase. The
        // cast throws on null or a mismatched type.
        return GetPaymentStatusUseCase(
            fetchConfigUseCase = ServiceLocator.get(FetchConfigUseCase::class.java) as FetchConfigUseCase
        )
    }
}
