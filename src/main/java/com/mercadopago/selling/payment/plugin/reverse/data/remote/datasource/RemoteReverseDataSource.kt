/*
 * Passes the idempotency key and payment id unchanged to ReverseApi, running the call through
 * NetworkDataSource.execute. It adds no logic of its own.
 */
package com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseApi

class RemoteReverseDataSource(private val reverseApi: ReverseApi,
                              private val networkDataSource: NetworkDataSource) {
    suspend fun reverse(idempotencyKey: String, paymentId: Long) = networkDataSource.execute { reverseApi.reverse(idempotencyKey, paymentId) }
}
