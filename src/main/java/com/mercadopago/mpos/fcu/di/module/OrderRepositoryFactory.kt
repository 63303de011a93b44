/*
 * Builds an OrderRepository from the NetworkHelper and ErrorService held by the shared DiContainer
 * service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.payment.flow.fcu.core.services.ErrorService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.OrderRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object OrderRepositoryFactory : Function1<DiScope, OrderRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        // Each call creates a new repository, and both dependencies must be registered before
        // invocation, or the casts throw.
        OrderRepository(
            networkClient = resolve(NetworkHelper::class.java, null) as NetworkHelper,
            errorService = resolve(ErrorService::class.java, null) as ErrorService
        )
    }
}
