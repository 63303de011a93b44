/*
 * Fetches financing costs by passing the injected NetworkDataSource and a lambda that calls
 * FinancingCostApi.getFinancingCost to k5.a, returning whatever k5.a returns.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi

class RemoteFinancingCostDataSource(
    private val financingCostService: FinancingCostApi,
    private val networkDataSource: NetworkDataSource,
) {
    suspend fun getFinancingCost() = k5.a(networkDataSource) {
        financingCostService.getFinancingCost()
    }
}
