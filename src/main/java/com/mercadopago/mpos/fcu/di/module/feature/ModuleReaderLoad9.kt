package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.remote.services.virtualization.VirtualizationService
import com.mercadopago.mpos.fcu.domain.repositories.virtualization.VirtualizationRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Arguments are passed in this order: network client, service, then AdviceDataSourceFactory. The DiScope is
 * unused, so every call resolves these from the global locator.
 */
internal val ModuleReaderLoad9 = { _: DiScope ->
    VirtualizationRepositoryImpl(
        DiContainer.serviceLocator.get(NetworkHelper::class.java, null) as NetworkHelper,
        DiContainer.serviceLocator.get(VirtualizationService::class.java, null) as VirtualizationService,
        DiContainer.serviceLocator.get(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
    )
}
