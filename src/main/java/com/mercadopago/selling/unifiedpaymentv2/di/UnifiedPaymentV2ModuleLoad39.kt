/*
 * Supplies a new DefaultPaymentUseCase on each invocation; construction needs no dependencies from
 * ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.DefaultPaymentUseCase

internal object UnifiedPaymentV2ModuleLoad39 : () -> DefaultPaymentUseCase {

    override fun invoke(): DefaultPaymentUseCase {
        return DefaultPaymentUseCase()
    }
}
