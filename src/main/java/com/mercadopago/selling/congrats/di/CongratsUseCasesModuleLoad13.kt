/*
 * Builds a PrimaryTextFormatter from a model resolved through ServiceLocator at call time, so each
 * invoke yields a fresh formatter.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.text.PrimaryTextFormatter
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad13 : () -> PrimaryTextFormatter {

    override fun invoke() = PrimaryTextFormatter(
        model = ServiceLocator.get(),
    )
}
