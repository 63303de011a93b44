/*
 * Builds a DocumentValidationUseCase from the DocumentConfig in the shared ServiceLocator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.domain.model.DocumentConfig
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentValidationUseCase

internal object DocumentUseCasesModuleLoad3 : () -> DocumentValidationUseCase {
    override fun invoke(): DocumentValidationUseCase {
        // Unlike the other use case factories here, this one needs DocumentConfig and not the
        // DocumentPluginRepository.
        val serviceLocator = ServiceLocator.instance
        return DocumentValidationUseCase(
            documentConfig = serviceLocator.resolve(
                DocumentConfig::class.java
            )
        )
    }
}
