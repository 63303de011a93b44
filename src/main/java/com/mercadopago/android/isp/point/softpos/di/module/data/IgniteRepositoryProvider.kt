/*
 * Provides the OperationRepository binding as an IgniteRepositoryImpl wired to NetworkModule's
 * network helper and ignite service.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule

internal object IgniteRepositoryProvider : (DependencyResolver) -> OperationRepository {

    /**
     * Both NetworkModule entries are resolved at call time, not when this object is initialised,
     * and a new repository is built on each call.
     */
    override fun invoke(resolver: DependencyResolver): OperationRepository = IgniteRepositoryImpl(
        networkHelper = NetworkModule.networkHelper.resolve(),
        igniteService = NetworkModule.igniteService.resolve()
    )
}
