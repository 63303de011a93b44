/*
 * Provides the PaymentRepository binding as a DataSourceRepositoryImpl over CommonsDataModule's
 * data source factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository

internal object FlagRepositoryProvider : (DependencyResolver) -> PaymentRepository {

    /**
     * The factory is resolved on each call, and each call builds a new repository around it.
     */
    override fun invoke(resolver: DependencyResolver): PaymentRepository = DataSourceRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve()
    )
}
