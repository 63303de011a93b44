/*
 * Builds a FullAmountFormatter from a currency formatter and a model, looked up in ServiceLocator
 * in that order on each invoke.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.amount.FullAmountFormatter
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad4 : () -> FullAmountFormatter {

    override fun invoke() = FullAmountFormatter(
        currencyFormatter = ServiceLocator.get(),
        model = ServiceLocator.get(),
    )
}
