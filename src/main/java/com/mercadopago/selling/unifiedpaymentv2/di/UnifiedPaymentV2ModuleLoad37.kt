/*
 * Supplies a new CancelPaymentUseCase on each invocation; construction needs no dependencies from
 * ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.CancelPaymentUseCase

internal object UnifiedPaymentV2ModuleLoad37 : () -> CancelPaymentUseCase {

    override fun invoke(): CancelPaymentUseCase {
        return CancelPaymentUseCase()
    }
}
