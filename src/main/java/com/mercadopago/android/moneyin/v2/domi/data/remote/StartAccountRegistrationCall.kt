/*
 * Stores a request map and forwards it to DomiApi.startAccountRegistration each time the object is
 * invoked.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class StartAccountRegistrationCall(
    private val api: DomiApi,
    private val request: Map<String, String>,
) {
    suspend operator fun invoke() = api.startAccountRegistration(request)
}
