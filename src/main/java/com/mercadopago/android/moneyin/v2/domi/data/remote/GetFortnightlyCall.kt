/*
 * Stores query parameters at construction and, on each suspend invocation, passes them to
 * DomiApi.getFortnightly.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetFortnightlyCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getFortnightly(queryParams)
}
