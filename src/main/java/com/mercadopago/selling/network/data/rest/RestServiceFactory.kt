/*
 * Builds a service implementation from the shared client builder, always started with no
 * interceptors.
 */
package com.mercadopago.selling.network.data.rest

import com.mercadopago.selling.network.ListProvider

class RestServiceFactory(val networkInterceptorsUseCase: Lazy<ListProvider>) {
    fun <T : Any> createService(serviceClass: Class<T>): T =
        RetrofitClientFactory.createBuilder(null).createService(serviceClass)
}
