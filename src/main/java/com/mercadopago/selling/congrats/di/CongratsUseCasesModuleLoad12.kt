/*
 * Builds a new CongratsActionFactory on each invoke, resolving its model through ServiceLocator
 * only when the function is called.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsActionFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad12 : () -> CongratsActionFactory {

    override fun invoke() = CongratsActionFactory(
        model = ServiceLocator.get(),
    )
}
