/*
 * Builds a new CongratsModelFactory on every invoke, fetching its model from ServiceLocator at
 * call time rather than when the object loads.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsModelFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad10 : () -> CongratsModelFactory {

    override fun invoke() = CongratsModelFactory(
        model = ServiceLocator.get(),
    )
}
