/*
 * Builds a CongratsDomainFactory on each invoke around a model that ServiceLocator supplies when
 * the function is called.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.factory.CongratsDomainFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad24 : () -> CongratsDomainFactory {

    override fun invoke() = CongratsDomainFactory(
        model = ServiceLocator.get(),
    )
}
