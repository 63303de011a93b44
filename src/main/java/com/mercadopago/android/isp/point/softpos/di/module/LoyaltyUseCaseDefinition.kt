/*
 * Factory object the DI container calls to create a LoyaltyUseCase. Its only dependency, the
 * loyalty repository, is resolved from CommonsRepositoryModule each time invoke runs.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase

internal object LoyaltyUseCaseDefinition : (DependencyResolver) -> LoyaltyUseCase {
    override fun invoke(resolver: DependencyResolver) = LoyaltyUseCase(
        loyaltyRepository = CommonsRepositoryModule.loyaltyRepository.resolve()
    )
}
