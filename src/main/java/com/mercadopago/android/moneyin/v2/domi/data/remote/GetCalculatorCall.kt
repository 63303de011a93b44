/*
 * Holds query parameters fixed at construction and passes them to DomiApi.getCalculator when
 * invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetCalculatorCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getCalculator(queryParams)
}
