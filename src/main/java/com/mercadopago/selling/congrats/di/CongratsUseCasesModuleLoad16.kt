/*
 * Creates a CongratsMapperFactory with no dependencies, so invoking it needs nothing from
 * ServiceLocator.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsMapperFactory

internal object CongratsUseCasesModuleLoad16 : () -> CongratsMapperFactory {

    override fun invoke() = CongratsMapperFactory()
}
