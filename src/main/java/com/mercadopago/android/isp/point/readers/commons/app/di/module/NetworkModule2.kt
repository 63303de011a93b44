/*
 * Registers ReaderConfigService and then NetworkService with the container through
 * registerSubscriber, without binding any factory itself.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.commons.network.registerSubscriber
import com.mercadopago.android.isp.point.readers.commons.app.data.network.NetworkService
import com.mercadopago.android.isp.point.readers.commons.app.data.network.ReaderConfigService
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

internal class NetworkModule2 : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // Both calls pass the service class together with the same container, so
        // registerSubscriber does the setup for both services.
        registerSubscriber(ReaderConfigService::class.java, container)
        registerSubscriber(NetworkService::class.java, container)
    }
}
