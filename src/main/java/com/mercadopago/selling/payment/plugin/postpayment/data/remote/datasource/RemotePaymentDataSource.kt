/*
 * Deletes a card token by passing the NetworkDataSource and a lambda calling
 * PaymentApi.deleteCardToken to k5.a.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApi

class RemotePaymentDataSource(
    private val paymentApi: PaymentApi,
    private val networkDataSource: NetworkDataSource,
) {
    suspend fun deleteCardToken(id: String) = k5.a(networkDataSource) {
        // The lambda captures id, which becomes the {token} path segment of the DELETE request.
        paymentApi.deleteCardToken(id)
    }
}
