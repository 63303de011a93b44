package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.ServicesClient
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.IntegratorsDataRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Both the ServicesClient and the NetworkHelper are taken from the locator and must be registered
 * before invoke. The scope is not used.
 */
internal object LoadIntegratorsDataRepository: (DiScope) -> IntegratorsDataRepository {
        override fun invoke(scope: DiScope): IntegratorsDataRepository {
                return IntegratorsDataRepository(
                        DiContainer.serviceLocator.get(ServicesClient::class.java, null),
                        DiContainer.serviceLocator.get(NetworkHelper::class.java, null),
                )
        }
}
