/*
 * Builds a DocumentSubmitUseCase backed by the DocumentPluginRepository resolved from the shared
 * ServiceLocator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentPluginRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentSubmitUseCase

internal object DocumentUseCasesModuleLoad4 : () -> DocumentSubmitUseCase {
    override fun invoke(): DocumentSubmitUseCase {
        // The lookup happens on each invoke, so a missing repository fails only when a submit use
        // case is requested.
        val serviceLocator = ServiceLocator.instance
        return DocumentSubmitUseCase(
            documentPluginRepository = serviceLocator.resolve(
                DocumentPluginRepository::class.java
            )
        )
    }
}
