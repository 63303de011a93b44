/*
 * Supplies a () -> RemoteFinancingCostDataSource factory that pairs the FinancingCostApi service
 * with the NetworkDataSource, both resolved from ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingCostDataSource

/**
 * Builds the [RemoteFinancingCostDataSource] binding.
 */
internal object RemoteFinancingCostDataSourceModuleLoad1 : () -> RemoteFinancingCostDataSource {
    /**
     * The FinancingCostApi result is cast back to its type because
     * RemoteFinancingCostDataSourceModuleLoadInlined1 produces that service as Any; a mismatched
     * registration fails here at the cast.
     */
    override fun invoke(): RemoteFinancingCostDataSource =
        RemoteFinancingCostDataSource(
            ServiceLocator.get(FinancingCostApi::class.java) as FinancingCostApi,
            ServiceLocator.get(NetworkDataSource::class.java) as NetworkDataSource
        )
}
