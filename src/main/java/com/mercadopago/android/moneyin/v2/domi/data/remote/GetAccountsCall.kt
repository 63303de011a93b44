/*
 * Invoking it suspends on DomiApi.getAccounts, which takes no arguments, and returns its result.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetAccountsCall(private val api: DomiApi) {
    suspend operator fun invoke() = api.getAccounts()
}
