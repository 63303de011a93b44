/*
 * Stores a request map and, on each invocation, forwards it to DomiApi.generateRecurrence and
 * returns that result.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GenerateTransactionCall(
    private val api: DomiApi,
    private val request: Map<String, String>,
) {
    suspend operator fun invoke() = api.generateRecurrence(request)
}
