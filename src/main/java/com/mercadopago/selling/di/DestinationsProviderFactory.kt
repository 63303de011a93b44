/*
 * Builds a new DestinationsProvider on every call, with no constructor arguments.
 */
package com.mercadopago.selling.di

import com.mercadopago.selling.destinationsimpl.DestinationsProvider

internal object DestinationsProviderFactory : () -> DestinationsProvider {
    override fun invoke(): DestinationsProvider =
        DestinationsProvider()
}
