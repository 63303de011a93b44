/*
 * Keeps the given query parameters and hands them to DomiApi.deleteRecurrence each time it is
 * invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class DeleteRecurrenceCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.deleteRecurrence(queryParams)
}
