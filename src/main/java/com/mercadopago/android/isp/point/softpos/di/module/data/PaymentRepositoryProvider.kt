/*
 * Supplies the LimitRepo binding by building a PaymentRepositoryImpl from five shared
 * dependencies. Preferences storage and Gson come from CommonsDataModule, the network helper and
 * payment service from NetworkModule, and the session source from CommonsRepositoryModule. Callers
 * see only the LimitRepo type.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object PaymentRepositoryProvider : (DependencyResolver) -> LimitRepo {
    override operator fun invoke(dependencyResolver: DependencyResolver): LimitRepo {
        // Argument order must match the constructor: data source, Gson, network helper, payment
        // service, session source. Any get() cast throws ClassCastException on a type mismatch.
        return PaymentRepositoryImpl(
            CommonsDataModule.dataSource.get() as PreferencesDataSourceImpl,
            CommonsDataModule.gson.get() as Gson,
            NetworkModule.networkHelper.get() as NetworkHelper,
            NetworkModule.paymentService.get() as PaymentService,
            CommonsRepositoryModule.sessionRepository.get() as SessionInfoSource
        )
    }
}
