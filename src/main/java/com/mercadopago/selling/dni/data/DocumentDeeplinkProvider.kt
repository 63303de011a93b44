/*
 * Declares an internal DeepLinkParamsProvider implementation whose only dependency is a
 * DeepLinkBuilder passed at construction.
 */
package com.mercadopago.selling.dni.data

import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkParamsProvider
import com.mercadopago.selling.dni.domain.model.DeepLinkBuilder

internal class DocumentDeeplinkProvider(
    private val documentDeeplinkBuilder: DeepLinkBuilder
) : DeepLinkParamsProvider
