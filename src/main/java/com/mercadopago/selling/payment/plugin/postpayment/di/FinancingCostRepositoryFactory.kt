/*
 * Builds a FinancingCostRepository around a FinancingCostRemoteDataSource fetched from the
 * ServiceLocator, so that data source must be resolvable when invoke is called.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.FinancingCostRemoteDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.FinancingCostRepository

/**
 * Factory para [FinancingCostRepository].
 */
internal object FinancingCostRepositoryFactory : () -> FinancingCostRepository {

    override fun invoke(): FinancingCostRepository {
        val locator = ServiceLocator.instance
        // The located data source is passed in as is, and each call creates a new repository.
        return FinancingCostRepository(
            remoteDataSource = locator.get(FinancingCostRemoteDataSource::class.java)
        )
    }
}
