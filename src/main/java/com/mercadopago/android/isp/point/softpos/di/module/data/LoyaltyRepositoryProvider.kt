/*
 * Provides the LoyaltyRepository binding as a LoyaltyRepositoryImpl wired to NetworkModule's
 * loyalty service and network helper.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepositoryImpl

internal object LoyaltyRepositoryProvider : (DependencyResolver) -> LoyaltyRepository {

    /**
     * The arguments are named, so listing the service before the helper does not change their
     * meaning, and both are resolved on each call.
     */
    override fun invoke(resolver: DependencyResolver): LoyaltyRepository = LoyaltyRepositoryImpl(
        loyaltyService = NetworkModule.loyaltyService.resolve(),
        networkHelper = NetworkModule.networkHelper.resolve()
    )
}
