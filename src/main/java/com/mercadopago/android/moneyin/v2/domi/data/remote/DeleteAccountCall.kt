/*
 * Holds query parameters and, when invoked inside a coroutine, passes them to
 * DomiApi.deleteAccount.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class DeleteAccountCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.deleteAccount(queryParams)
}
