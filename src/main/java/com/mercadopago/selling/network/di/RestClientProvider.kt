/*
 * Creates a new RestClient on every call and takes nothing from the service locator.
 */
package com.mercadopago.selling.network.di

import com.mercadopago.selling.network.data.rest.RestClient

private object RestClientProvider : () -> RestClient {
    override operator fun invoke(): RestClient {
        return RestClient()
    }
}
