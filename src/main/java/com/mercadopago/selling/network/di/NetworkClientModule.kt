package com.mercadopago.selling.network.di

import com.mercadopago.selling.di.DependencyModule
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.ListProvider
import com.mercadopago.selling.network.NetworkConfig

/**
 * Registers what the network client is built with: its configuration and its interceptor list
 * (none by default).
 */
class NetworkClientModule : DependencyModule {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(NetworkConfig::class.java).singleton { NetworkConfig() }
        container.bindingFor(ListProvider::class.java).singleton {
            object : ListProvider {
                override fun getItems(): List<Any?> = emptyList()
            }
        }
    }
}
