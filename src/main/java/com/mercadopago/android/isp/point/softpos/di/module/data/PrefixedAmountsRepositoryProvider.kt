/*
 * Supplies PrefixedAmountsRepository by combining a configuration data source from
 * MpocKeeperModule with the local data source from CommonsDataModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.data.datasource.keeper.KeeperConfigurationDataSource
import com.quanerex.android.mpoc.di.MpocKeeperModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefixedamount.PrefixedAmountsRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

internal object PrefixedAmountsRepositoryProvider : (DependencyResolver) -> PrefixedAmountsRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): PrefixedAmountsRepository {
        // The keeper configuration source comes first and the local data source second. Both casts
        // throw ClassCastException when this invoke runs if the modules hold other types.
        return PrefixedAmountsRepository(
            MpocKeeperModule.keeperConfigurationDataSource.get() as KeeperConfigurationDataSource,
            CommonsDataModule.dataSource.get() as AdviceDataSourceFactory
        )
    }
}
