/*
 * Builds GetPromotionsUseCase for injection, handing it the promotions repository from
 * CommonsRepositoryModule positionally, so the constructor's first parameter must stay that
 * repository type.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase

internal object PromotionsUseCaseDefinition : (DependencyResolver) -> GetPromotionsUseCase {
    override fun invoke(resolver: DependencyResolver) = GetPromotionsUseCase(
        CommonsRepositoryModule.promotionsRepository.resolve()
    )
}
