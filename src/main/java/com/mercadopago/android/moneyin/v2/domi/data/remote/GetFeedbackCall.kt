/*
 * Keeps query parameters and forwards them unchanged to DomiApi.getFeedback whenever the object is
 * invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetFeedbackCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getFeedback(queryParams)
}
