/*
 * Holds query parameters and passes the same map to DomiApi.getDetail on every invocation.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetDetailCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getDetail(queryParams)
}
