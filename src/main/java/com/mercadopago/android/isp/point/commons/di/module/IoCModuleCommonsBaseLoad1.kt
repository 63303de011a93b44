package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider

/**
 * Factory for DataSourceRepository; each invocation builds a new instance around the AdviceDataSourceFactory
 * the container resolves.
 */
@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad1 : (DiScope) -> DataSourceRepository {
    override fun invoke(it: DiScope) =
       DataSourceRepository(DiProvider.container.resolve(AdviceDataSourceFactory::class.java, null))
}
