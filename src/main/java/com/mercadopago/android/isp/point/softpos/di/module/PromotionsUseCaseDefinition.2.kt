/*
 * Gives the resolver a factory for PromotionsUseCase built from three use cases that UseCaseModule
 * supplies.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.PromotionsUseCase

internal object PromotionsUseCaseDefinition : (DependencyResolver) -> PromotionsUseCase {
    override fun invoke(it: DependencyResolver): PromotionsUseCase {
        // The getAcceptedCardsUseCase parameter is filled by getAcceptedCardsMposUseCase(). All
        // three module functions run on each call.
        return PromotionsUseCase(
            getAcceptedCardsUseCase = UseCaseModule.getAcceptedCardsMposUseCase(),
            getPromotionsUseCase = UseCaseModule.getPromotionsUseCase(),
            getPsjUseCase = UseCaseModule.getPsjUseCase()
        )
    }
}
