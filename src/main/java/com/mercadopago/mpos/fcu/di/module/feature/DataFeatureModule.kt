/*
 * Registers ten data-layer types in the shared DependencyContainer, each with a
 * FeatureModuleFactory2 built from its own integer, running from 7 up to 16 in call order. It then
 * passes VirtualizationService and the same container to bindService. All of this happens in one
 * call to inject, with no state kept between calls.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.BluetoothDevicesRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.virtualization.VirtualizationService
import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationGateway
import com.mercadopago.mpos.fcu.domain.usecases.virtualization.VirtualizationUseCase
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.repositories.DeviceRepositoryHolder
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.repositories.TablesRepository
import com.mercadopago.point.sdk.newland.configs.NewlandConfig
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.BluetoothUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.core.di.bindService

class DataFeatureModule : FlowDiInjector {
    /**
     * Each register call is a separate statement on the same container, and every factory is
     * created when inject runs.
     */
    override fun inject(container: DependencyContainer) {
        // The integers passed to FeatureModuleFactory2 are all distinct here; reusing one would
        // give two types the same factory argument.
        container
            .register(BluetoothDevicesRepository::class.java)
            .withFactory(FeatureModuleFactory2(7))

        container
            .register(DeviceRepositoryHolder::class.java)
            .withFactory(FeatureModuleFactory2(8))

        container
            .register(ReaderConfigRepository::class.java)
            .withFactory(FeatureModuleFactory2(9))

        container
            .register(TablesRepository::class.java)
            .withFactory(FeatureModuleFactory2(10))

        // Registers the nested Config type of NewlandConfig, not NewlandConfig itself.
        container
            .register(NewlandConfig.Config::class.java)
            .withFactory(FeatureModuleFactory2(11))

        container
            .register(RemoteDataSource::class.java)
            .withFactory(FeatureModuleFactory2(12))

        container
            .register(ChipTransactionRequest::class.java)
            .withFactory(FeatureModuleFactory2(13))

        container
            .register(BluetoothUseCase::class.java)
            .withFactory(FeatureModuleFactory2(14))

        // The gateway and the use case get neighbouring integers, 15 and 16, with the gateway
        // registered first.
        container
            .register(VirtualizationGateway::class.java)
            .withFactory(FeatureModuleFactory2(15))

        container
            .register(VirtualizationUseCase::class.java)
            .withFactory(FeatureModuleFactory2(16))

        // Runs after all ten registrations and takes the service class instead of a
        // FeatureModuleFactory2, so VirtualizationService gets no integer of its own here.
        bindService(VirtualizationService::class.java, container)
    }
}
