/*
 * Deletes a card token by id by routing the PaymentApi request through NetworkDataSource.call.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApi

class RemotePaymentDataSource(
    private val paymentApi: PaymentApi,
    private val networkDataSource: NetworkDataSource,
) {
    /**
     * The lambda captures id and is handed over unevaluated, so the request runs when call invokes
     * it.
     */
    suspend fun deleteCardToken(id: String) = networkDataSource.call {
        paymentApi.deleteCardToken(id)
    }
}
