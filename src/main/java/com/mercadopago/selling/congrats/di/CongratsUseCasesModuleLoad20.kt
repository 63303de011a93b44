/*
 * Builds a CongratsPricingUseCase from a model and a currency formatter, both obtained from
 * ServiceLocator, model first, when invoked.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsPricingUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad20 : () -> CongratsPricingUseCase {

    override fun invoke() = CongratsPricingUseCase(
        model = ServiceLocator.get(),
        currencyFormatter = ServiceLocator.get(),
    )
}
