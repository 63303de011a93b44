/*
 * Builds a CongratsPresenterFactory from a header factory and a footer factory, both resolved from
 * ServiceLocator when invoked.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsPresenterFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad15 : () -> CongratsPresenterFactory {

    /**
     * The header lookup runs before the footer lookup because arguments are evaluated in written
     * order.
     */
    override fun invoke() = CongratsPresenterFactory(
        headerFactory = ServiceLocator.get(),
        footerFactory = ServiceLocator.get(),
    )
}
