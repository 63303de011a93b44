/*
 * Holds a Gson that is looked up from ServiceLocator on first access and then reused.
 */
package com.mercadopago.selling.network.data.rest

import com.google.gson.Gson
import com.mercadopago.selling.di.impl.ServiceLocator

internal object RestClientFactory {

    internal val gsonLazy: Lazy<Gson> = lazy { ServiceLocator.resolve(Gson::class.java) }
}
