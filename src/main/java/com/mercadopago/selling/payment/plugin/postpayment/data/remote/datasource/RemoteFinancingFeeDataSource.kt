/*
 * Passes the financing fee init request through NetworkDataSource.call rather than calling the API
 * directly.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingFeeApi

class RemoteFinancingFeeDataSource(
    private val api: FinancingFeeApi,
    private val networkDataSource: NetworkDataSource,
) {
    /**
     * The method reference is passed without being invoked, so the request runs only when call
     * invokes it.
     */
    suspend fun getInit() = networkDataSource.call(apiCall = api::getInit)
}
