/*
 * Creates a REST service of the given class on each call.
 */
package com.quanerex.android.mpoc.di

import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.rest.RestServiceProvider

internal class RestServiceFactory<T>(
    private val baseClass: Class<T>
) : () -> T {
    override fun invoke(): T {
        // Throws unless the container can supply a RestServiceProvider.
        DependencyContainer.resolve(RestServiceProvider::class.java) as RestServiceProvider
        return RestServiceProvider.createService(baseClass)
    }
}
