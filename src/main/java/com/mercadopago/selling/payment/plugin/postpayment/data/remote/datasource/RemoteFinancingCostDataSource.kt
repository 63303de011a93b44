package com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi

internal class RemoteFinancingCostDataSource(
    private val financingCostService: FinancingCostApi,
    private val networkDataSource: NetworkDataSource,
) {
    /**
     * The request is not called here directly. It is handed to networkDataSource.call as a lambda, together with
     * networkDataSource.
     */
    suspend fun getFinancingCost() = networkDataSource.call {
        financingCostService.getFinancingCost()
    }
}
