/*
 * Assembles a DeepLinkProvider from four part providers resolved from DependencyContainer. They
 * are passed in scheme, host, path, query order, and each call builds a new instance.
 */
package com.mercadopago.selling.deeplinks.di

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkHostProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkPathProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkQueryProvider
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkSchemeProvider
import com.mercadopago.selling.di.impl.DependencyContainer

/**
 * The arguments are positional, so their order must match the DeepLinkProvider constructor.
 */
internal fun provideDeepLinkProvider(): DeepLinkProvider =
    DeepLinkProvider(
        DependencyContainer.resolve(DeepLinkSchemeProvider::class.java),
        DependencyContainer.resolve(DeepLinkHostProvider::class.java),
        DependencyContainer.resolve(DeepLinkPathProvider::class.java),
        DependencyContainer.resolve(DeepLinkQueryProvider::class.java)
    )
