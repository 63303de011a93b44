/*
 * Builds a GetAcceptedCardsUseCase whose data comes from the promotions repository in
 * CommonsRepositoryModule, and each call to invoke constructs a new use case around that
 * repository.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase

internal object GetAcceptedCardsMposUseCaseFactory : (DependencyResolver) -> GetAcceptedCardsUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): GetAcceptedCardsUseCase {
        return GetAcceptedCardsUseCase(CommonsRepositoryModule.promotionsRepository())
    }
}
