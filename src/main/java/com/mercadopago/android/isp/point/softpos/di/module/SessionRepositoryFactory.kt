/*
 * Builds the concrete SessionRepositoryImpl from a SessionService, a NetworkChecker and a
 * CoroutineDispatchers instance, all resolved from the global service locator; the factory's
 * declared result is the implementation type, not the SessionRepositoryContract that the use case
 * factories request.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.app.data.datasource.remote.services.SessionService
import com.mercadopago.android.isp.point.softpos.app.data.repository.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineDispatchers
import com.mercadopago.payment.flow.fcu.utils.network.NetworkChecker

/**
 * DI factory for SessionRepositoryImpl.
 */
internal object SessionRepositoryFactory : (DiScope) -> SessionRepositoryImpl {
    override fun invoke(it: DiScope): SessionRepositoryImpl {
        val serviceLocator = ServiceLocatorHolder.serviceLocator
        // Arguments are positional, so their order must track the SessionRepositoryImpl
        // constructor.
        return SessionRepositoryImpl(
            serviceLocator.resolve(SessionService::class.java, null),
            serviceLocator.resolve(NetworkChecker::class.java, null),
            serviceLocator.resolve(CoroutineDispatchers::class.java, null)
        )
    }
}
