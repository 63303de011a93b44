/*
 * Constructs an OnboardingRepository from six collaborators, all fetched from the global service
 * locator: a remote service, the network helper, the session and Pix key repositories, and the KYC
 * initializer use case and service. The DiScope is never consulted, so the result depends only on
 * what the locator holds.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.data.repository.OnboardingRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.RemoteService2
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerService
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object OnboardingRepositoryProvider : (DiScope) -> OnboardingRepository {

    override fun invoke(it: DiScope): OnboardingRepository {
        // The six arguments are positional and resolved top to bottom, so their order must follow
        // the OnboardingRepository constructor.
        return OnboardingRepository(
            DiContainer.serviceLocator.get(RemoteService2::class.java, null),
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null),
            DiContainer.serviceLocator.get(SessionRepository::class.java, null),
            DiContainer.serviceLocator.get(PixKeyRepository::class.java, null),
            DiContainer.serviceLocator.get(KycInitializerUseCase::class.java, null),
            DiContainer.serviceLocator.get(KycInitializerService::class.java, null)
        )
    }
}
