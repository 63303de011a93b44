/*
 * Registers a subscriber for PointUpdatesApi, then binds the payment, OTA download and OTA update
 * repositories to their implementations.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.commons.network.registerSubscriber
import com.mercadopago.android.isp.point.readers.commons.app.data.network.PointUpdatesApi
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.PaymentRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaDownloadRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class NewlandRepositoryModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.registerSubscriber<PointUpdatesApi>()
        // PaymentRepositoryImp takes two dependencies, resolved by constructor parameter type when
        // the lambda runs.
        container.bind<PaymentRepository>().factory { PaymentRepositoryImp(container.resolve(), container.resolve()) }
        // Neither OTA implementation takes constructor dependencies.
        container.bind<OtaDownloadRepository>().factory { OtaDownloadRepositoryImp() }
        container.bind<OtaUpdateRepository>().factory { OtaUpdateRepositoryImp() }
    }
}
