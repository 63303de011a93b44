/*
 * Wraps DomiApi.getAddAccount, an argument-free call, so callers run it by invoking this object.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetAddAccountCall(
    private val api: DomiApi,
) {
    suspend operator fun invoke() = api.getAddAccount()
}
