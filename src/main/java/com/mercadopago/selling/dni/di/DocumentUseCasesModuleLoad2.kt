/*
 * Builds a DocumentNumberUseCase backed by the DocumentPluginRepository resolved from the shared
 * ServiceLocator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentPluginRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentNumberUseCase

internal object DocumentUseCasesModuleLoad2 : () -> DocumentNumberUseCase {
    override fun invoke(): DocumentNumberUseCase {
        // The repository is looked up on every invoke, so it must be resolvable whenever a new use
        // case is requested.
        val serviceLocator = ServiceLocator.instance
        return DocumentNumberUseCase(
            documentPluginRepository = serviceLocator.resolve(
                DocumentPluginRepository::class.java
            )
        )
    }
}
