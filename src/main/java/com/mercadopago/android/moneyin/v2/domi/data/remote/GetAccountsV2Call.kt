/*
 * Keeps query parameters and sends them to DomiApi.getAccountsV2 each time the instance is
 * invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetAccountsV2Call(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getAccountsV2(queryParams)
}
