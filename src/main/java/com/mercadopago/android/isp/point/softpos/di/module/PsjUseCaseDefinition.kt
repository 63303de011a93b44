/*
 * Creates GetPsjUseCase with two repositories from CommonsRepositoryModule. The app user
 * repository is passed as deviceRepo and the payment repository as limitRepo; the payment
 * repository also feeds CardReaderDataSource in PaymentUseCaseDefinition.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase

internal object PsjUseCaseDefinition : (DependencyResolver) -> GetPsjUseCase {
    override fun invoke(resolver: DependencyResolver) = GetPsjUseCase(
        deviceRepo = CommonsRepositoryModule.appUserRepository.resolve(),
        limitRepo = CommonsRepositoryModule.paymentRepository.resolve()
    )
}
