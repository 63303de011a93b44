/*
 * Binds a request map once, then each invocation forwards it unchanged to
 * DomiApi.addAccountIntent.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class AddAccountIntentCall(
    private val api: DomiApi,
    private val request: Map<String, String>,
) {
    suspend operator fun invoke() = api.addAccountIntent(request)
}
