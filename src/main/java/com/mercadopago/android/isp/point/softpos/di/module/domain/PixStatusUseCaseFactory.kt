/*
 * Wires a PixStatusUseCase entirely from CommonsRepositoryModule. It takes the pix status,
 * sessionRepository2 and seller repositories, plus faceKycPixEnabledUseCase and
 * whitelabelKycPixEnabledUseCase.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.PixStatusUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

object PixStatusUseCaseFactory : Function1<DependencyResolver, PixStatusUseCase> {
    /**
     * Both use case dependencies are read from CommonsRepositoryModule, not
     * CommonsInitializerModule, so a change to where they are registered must also be made here.
     */
    override fun invoke(resolver: DependencyResolver): PixStatusUseCase =
        PixStatusUseCase(
            repository = CommonsRepositoryModule.pixStatusRepository.resolve(),
            sessionRepository = CommonsRepositoryModule.sessionRepository2.resolve(),
            sellerRepository = CommonsRepositoryModule.sellerRepository.resolve(),
            faceKycPixEnabledUseCase = CommonsRepositoryModule.faceKycPixEnabledUseCase.resolve(),
            whitelabelKycPixEnabledUseCase = CommonsRepositoryModule.whitelabelKycPixEnabledUseCase.resolve(),
        )
}
