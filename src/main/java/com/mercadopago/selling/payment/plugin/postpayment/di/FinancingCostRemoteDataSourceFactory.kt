/*
 * Builds a FinancingCostRemoteDataSource from the FinancingCostApi and the NetworkDataSource, both
 * fetched from the shared ServiceLocator, so both must be resolvable before invoke runs.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.FinancingCostRemoteDataSource

/**
 * Factory para [FinancingCostRemoteDataSource].
 */
internal object FinancingCostRemoteDataSourceFactory : () -> FinancingCostRemoteDataSource {

    override fun invoke(): FinancingCostRemoteDataSource {
        // Each invoke reads the locator again and constructs a new data source, and the factory
        // itself holds no state.
        val locator = ServiceLocator.instance
        return FinancingCostRemoteDataSource(
            api = locator.get(FinancingCostApi::class.java),
            networkDataSource = locator.get(NetworkDataSource::class.java)
        )
    }
}
