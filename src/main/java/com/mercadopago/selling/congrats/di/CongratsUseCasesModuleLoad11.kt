/*
 * Builds a new CongratsStateFactory per invoke; the type requested from ServiceLocator is inferred
 * from the constructor's model parameter.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsStateFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad11 : () -> CongratsStateFactory {

    override fun invoke() = CongratsStateFactory(
        model = ServiceLocator.get(),
    )
}
