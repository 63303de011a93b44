/*
 * Keeps query parameters fixed at construction and passes them to DomiApi.getUnique when invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetUniqueCall(
    private val api: DomiApi,
    private val queryParams: Map<String, String>,
) {
    suspend operator fun invoke() = api.getUnique(queryParams)
}
