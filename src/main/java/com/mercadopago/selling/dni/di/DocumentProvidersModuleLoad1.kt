/*
 * Builds a DocumentProvider from the resourceProvider and useCases of the supplied
 * DocumentProvidersModule. It reads them from that module on each call, not from the
 * ServiceLocator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.presentation.provider.DocumentProvider

internal class DocumentProvidersModuleLoad1(
    private val module: DocumentProvidersModule
) : () -> DocumentProvider {
    override fun invoke() = DocumentProvider(
        resourceProvider = module.resourceProvider,
        documentUseCases = module.useCases
    )
}
