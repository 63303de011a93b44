/*
 * Supplies the TrafficRepository binding with a LocalTrafficRepository that takes only the
 * CommonsDataModule data source.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.module.utm.data.LocalTrafficRepository
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository

internal object TrafficRepositoryProvider : (DependencyResolver) -> TrafficRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): TrafficRepository {
        // Its only constructor input is the data source, cast to AdviceDataSourceFactory, which
        // throws ClassCastException on any other type.
        return LocalTrafficRepository(
            CommonsDataModule.dataSource.get() as AdviceDataSourceFactory
        )
    }
}
