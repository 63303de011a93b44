/*
 * Creates a PrintExtensionsUseCase backed by whatever CongratsStateRepository the ServiceLocator
 * holds, so a CongratsStateRepository binding must be registered before this provider runs.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository
import com.mercadopago.selling.unified.congrats.plugin.print.domain.PrintExtensionsUseCase

internal object PrintExtensionsUseCaseProvider : () -> PrintExtensionsUseCase {

    override fun invoke(): PrintExtensionsUseCase {
        return PrintExtensionsUseCase(
            congratsStateRepository = ServiceLocator.get(CongratsStateRepository::class.java)
        )
    }
}
