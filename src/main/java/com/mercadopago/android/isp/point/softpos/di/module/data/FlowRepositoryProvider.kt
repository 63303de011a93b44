/*
 * Provides the UserRepo binding as a VersionBlacklistRepositoryImpl that uses CommonsDataModule's
 * data source factory and Gson.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

internal object FlowRepositoryProvider : (DependencyResolver) -> UserRepo {

    /**
     * This uses the same wiring as the DeviceRepo and TransactionRepo providers in this package,
     * and only the implementation class differs.
     */
    override fun invoke(resolver: DependencyResolver): UserRepo = VersionBlacklistRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve(),
        gson = CommonsDataModule.gson.resolve()
    )
}
