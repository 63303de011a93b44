/*
 * Builds an InstallmentsRepository from the InstallmentsService and NetworkHelper held in the
 * global DiContainer service locator, and returns a new repository on each call.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.InstallmentsService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.InstallmentsRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object InstallmentsRepositoryProvider : (DiScope) -> InstallmentsRepository {

    override operator fun invoke(scope: DiScope): InstallmentsRepository {
        val serviceLocator = DiContainer.serviceLocator
        // The arguments are positional, with the service first and the network helper second.
        // Either lookup throws at its cast if that type is not registered.
        return InstallmentsRepository(
            serviceLocator.get(InstallmentsService::class.java, null) as InstallmentsService,
            serviceLocator.get(NetworkHelper::class.java, null) as NetworkHelper)
        }
}
