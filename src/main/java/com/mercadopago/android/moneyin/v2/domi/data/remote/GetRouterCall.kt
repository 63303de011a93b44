/*
 * Wraps the argument-free DomiApi.getRouter call so callers run it by invoking this object.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetRouterCall(private val api: DomiApi) {
    suspend operator fun invoke() = api.getRouter()
}
