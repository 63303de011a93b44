/*
 * Registers ErrorResponseMapper as a factory binding that passes the container's Gson to each
 * mapper, so a Gson binding such as NetworkModule2's must be present when it resolves.
 */
package com.mercadopago.selling.network.di

import com.google.gson.Gson
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.mapper.ErrorResponseMapper

class NetworkMappersModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container
            .bindingFor(ErrorResponseMapper::class.java)
            .factory { ErrorResponseMapper(it.resolve(Gson::class.java)) }
    }
}
