/*
 * Holds a request map and passes it unchanged to DomiApi.validateAccount on every invocation.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class ValidateAccountCall(
    private val api: DomiApi,
    private val request: Map<String, String>,
) {
    suspend operator fun invoke() = api.validateAccount(request)
}
