/*
 * Builds a PointRepository whose dataSource is the AdviceDataSourceFactory held by the shared
 * DiContainer service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.android.isp.point.commons.data.repository.PointRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object PointRepositoryFactory : Function1<DiScope, PointRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        // The cast throws when no matching instance is resolved.
        PointRepository(
            dataSource = resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
        )
    }
}
