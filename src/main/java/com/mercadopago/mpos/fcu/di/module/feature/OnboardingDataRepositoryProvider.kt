package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.remote.services.OnboardingRemoteService
import com.mercadopago.mpos.fcu.datasources.repository.OnboardingDataRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * The scope is ignored. OnboardingRemoteService and NetworkHelper are both resolved from the
 * service locator on every call.
 */
internal object OnboardingDataRepositoryProvider : (DiScope) -> OnboardingDataRepository {

    override fun invoke(it: DiScope): OnboardingDataRepository {
        return OnboardingDataRepository(
            DiContainer.serviceLocator.get(OnboardingRemoteService::class.java, null),
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        )
    }
}
