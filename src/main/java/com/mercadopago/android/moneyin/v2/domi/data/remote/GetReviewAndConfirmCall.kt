/*
 * Holds query parameters and, each time it is invoked, forwards them to
 * DomiApi.getReviewAndConfirm.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetReviewAndConfirmCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getReviewAndConfirm(queryParams)
}
