/*
 * Keeps query parameters from construction and hands them to DomiApi.getCapCheck on every
 * invocation.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetCapCheckCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getCapCheck(queryParams)
}
