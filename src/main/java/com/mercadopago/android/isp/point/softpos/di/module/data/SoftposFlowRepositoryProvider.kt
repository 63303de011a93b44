/*
 * Supplies SoftposFlowRepository as a SoftPosFlowRepositoryImpl whose only input is the
 * CommonsDataModule data source.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftPosFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

internal object SoftposFlowRepositoryProvider : (DependencyResolver) -> SoftposFlowRepository {
    /**
     * The expression body behaves like the block-bodied providers, constructing a new instance per
     * call.
     */
    override operator fun invoke(dependencyResolver: DependencyResolver): SoftposFlowRepository =
        SoftPosFlowRepositoryImpl(
            CommonsDataModule.dataSource.get() as AdviceDataSourceFactory
        )
}
