/*
 * Builds the document resource provider from the context and resources held by the module passed
 * in, without any locator lookup.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.dni.presentation.provider.DocumentResourceProvider

class DocumentResourceProviderFactory(
    private val module: DocumentProvidersModule,
) : () -> DocumentResourceProvider {
    override fun invoke(): DocumentResourceProvider =
        DocumentResourceProvider(
            context = module.context,
            resources = module.resources,
        )
}
