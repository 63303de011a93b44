/*
 * Holds query parameters and, when invoked, forwards them to DomiApi.getAmountScreen, returning
 * whatever it yields.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetCalculatorV2Call(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getAmountScreen(queryParams)
}
