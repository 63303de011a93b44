/*
 * Holds query parameters and forwards them to DomiApi.getFrequencies, returning its result, each
 * time invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetFrequenciesCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getFrequencies(queryParams)
}
