/*
 * Builds a CongratsCurrencyFactory on each invoke, wrapping a currency formatter that
 * ServiceLocator supplies when the function runs.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsCurrencyFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad17 : () -> CongratsCurrencyFactory {

    override fun invoke() = CongratsCurrencyFactory(
        currencyFormatter = ServiceLocator.get(),
    )
}
