/*
 * Builds a CongratsTextViewFactory from the primary and secondary text formatters and a text model
 * factory, all looked up in ServiceLocator.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsTextViewFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad18 : () -> CongratsTextViewFactory {

    /**
     * The lookups run in written order: primary formatter, then secondary formatter, then text
     * model factory.
     */
    override fun invoke() = CongratsTextViewFactory(
        primaryTextFormatter = ServiceLocator.get(),
        secondaryTextFormatter = ServiceLocator.get(),
        textModelFactory = ServiceLocator.get(),
    )
}
