/*
 * Provides the TransactionRepo binding as a LastAmountRepositoryImpl built from
 * CommonsDataModule's data source factory and Gson.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo

internal object CatalogRepositoryProvider : (DependencyResolver) -> TransactionRepo {

    /**
     * Constructs a fresh LastAmountRepositoryImpl on each call and resolves both dependencies at
     * that point.
     */
    override fun invoke(resolver: DependencyResolver): TransactionRepo = LastAmountRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve(),
        gson = CommonsDataModule.gson.resolve()
    )
}
