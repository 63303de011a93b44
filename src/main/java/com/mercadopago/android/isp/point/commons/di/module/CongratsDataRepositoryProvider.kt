/*
 * Assembles a CongratsDataRepository from a NetworkHelper and an InitiativeDataRepository. Both
 * are fetched from the global service locator rather than from the scope passed in, so both must
 * already be registered there when invoke runs.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.CongratsDataRepository
import com.mercadopago.android.isp.point.commons.data.repository.InitiativeDataRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object CongratsDataRepositoryProvider : (DiScope) -> CongratsDataRepository {

    override fun invoke(
        scope: DiScope
    ): CongratsDataRepository {
        // Lookups go through DiContainer.serviceLocator, each with a null second argument, and the
        // scope parameter is never read.
        val networkClient: NetworkHelper =
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        val initiativeDataRepository: InitiativeDataRepository =
            DiContainer.serviceLocator.get(InitiativeDataRepository::class.java, null)

        // The third constructor parameter keeps its default value
        return CongratsDataRepository(networkClient, initiativeDataRepository)
    }
}
