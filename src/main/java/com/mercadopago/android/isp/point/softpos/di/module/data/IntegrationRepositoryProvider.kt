/*
 * Provides the ReceiptRepo binding as a ReceiptRepositoryImpl over CommonsDataModule's data source
 * factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo

internal object IntegrationRepositoryProvider : (DependencyResolver) -> ReceiptRepo {

    /**
     * A new ReceiptRepositoryImpl is constructed on each call, and the factory is resolved at that
     * time.
     */
    override fun invoke(resolver: DependencyResolver): ReceiptRepo = ReceiptRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve()
    )
}
