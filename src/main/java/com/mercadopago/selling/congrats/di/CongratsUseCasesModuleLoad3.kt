/*
 * Builds a PartialAmountFormatter from a currency formatter and a model, looked up in
 * ServiceLocator in that order on each invoke.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.amount.PartialAmountFormatter
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad3 : () -> PartialAmountFormatter {

    override fun invoke() = PartialAmountFormatter(
        currencyFormatter = ServiceLocator.get(),
        model = ServiceLocator.get(),
    )
}
