/*
 * Provides the CongratsRepository binding as a function object that builds CongratsRepositoryImpl
 * from NetworkModule's network helper and activity service.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepositoryImpl

internal object ActivityRepositoryProvider : (DependencyResolver) -> CongratsRepository {

    /**
     * Each call constructs a new CongratsRepositoryImpl, and both NetworkModule entries are
     * resolved at that moment rather than when this object is created.
     */
    override fun invoke(resolver: DependencyResolver): CongratsRepository = CongratsRepositoryImpl(
        networkHelper = NetworkModule.networkHelper.resolve(),
        activityService = NetworkModule.activityService.resolve()
    )
}
