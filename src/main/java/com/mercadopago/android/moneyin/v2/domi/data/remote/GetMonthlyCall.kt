/*
 * Stores query parameters and hands them to DomiApi.getMonthly on every invocation of the object.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetMonthlyCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getMonthly(queryParams)
}
