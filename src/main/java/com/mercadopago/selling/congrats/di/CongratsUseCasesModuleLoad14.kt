/*
 * Builds a SecondaryTextFormatter from a model resolved through ServiceLocator at call time, so
 * each invoke yields a fresh formatter.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.text.SecondaryTextFormatter
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad14 : () -> SecondaryTextFormatter {

    override fun invoke() = SecondaryTextFormatter(
        model = ServiceLocator.get(),
    )
}
