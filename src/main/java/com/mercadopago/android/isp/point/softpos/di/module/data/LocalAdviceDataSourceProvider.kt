/*
 * Provides the AdviceDataSource binding as a LocalAdviceDataSource backed by the advice DAO from
 * CommonsDataModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSource

internal object LocalAdviceDataSourceProvider : (DependencyResolver) -> AdviceDataSource {

    /**
     * The DAO is resolved on each call, and a new data source wraps it each time.
     */
    override fun invoke(resolver: DependencyResolver): AdviceDataSource = LocalAdviceDataSource(
        adviceDao = CommonsDataModule.adviceDao.resolve()
    )
}
