/*
 * Supplies a Gson on demand by returning the Gson that the service locator holds when it is
 * invoked.
 */
package com.mercadopago.selling.network.data.rest

import com.google.gson.Gson
import com.mercadopago.selling.di.impl.ServiceLocator

private object RestClientGsonProvider : () -> Gson{
    override operator fun invoke(): Gson {
        return ServiceLocator.get(Gson::class.java)
    }
}
