/*
 * Builds a CongratsAmountFactory that holds a full-amount dependency and a partial-amount
 * dependency, both resolved through ServiceLocator when invoked.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsAmountFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad5 : () -> CongratsAmountFactory {

    override fun invoke() = CongratsAmountFactory(
        fullAmount = ServiceLocator.get(),
        partialAmount = ServiceLocator.get(),
    )
}
