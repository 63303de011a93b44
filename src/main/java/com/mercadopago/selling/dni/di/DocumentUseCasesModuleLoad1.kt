/*
 * Builds a DocumentTypesUseCase backed by the DocumentPluginRepository from the shared
 * ServiceLocator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentPluginRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentTypesUseCase

internal object DocumentUseCasesModuleLoad1 : () -> DocumentTypesUseCase {
    override fun invoke(): DocumentTypesUseCase {
        // DocumentUseCasesModuleLoad2 and DocumentUseCasesModuleLoad4 resolve the same repository
        // type, so all three use cases depend on it being registered.
        val serviceLocator = ServiceLocator.instance
        return DocumentTypesUseCase(
            documentPluginRepository = serviceLocator.resolve(
                DocumentPluginRepository::class.java
            )
        )
    }

}
