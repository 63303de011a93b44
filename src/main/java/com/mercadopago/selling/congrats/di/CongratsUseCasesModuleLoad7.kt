/*
 * Builds a CongratsLayoutFactory on each invoke around a model resolved through ServiceLocator
 * when the function is called.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsLayoutFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad7 : () -> CongratsLayoutFactory {

    override fun invoke() = CongratsLayoutFactory(
        model = ServiceLocator.get(),
    )
}
