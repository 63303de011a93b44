/*
 * Fetches the PSE bank hub response for an amount, calling the release or omega URL chosen by the
 * default network scope.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

suspend fun fetchHubResponse(amount: Double): PseResponse<PseBankHubResponse> {
    // Falls back to pseEnvironment() when the provider returns null.
    val pseBankUrl = PseBankHubProvider.getProvider() ?: pseEnvironment()
    // The default scope decides which of the two URLs is called.
    val serverUrl = when (NetworkDefaults.defaultScope) {
        Scope.RELEASE -> pseBankUrl.release
        Scope.OMEGA -> pseBankUrl.omega
    }
    // apply returns the builder, so the write timeout chains after it, and all three timeouts are
    // 30 seconds.
    return RestClient.createBuilder(serverUrl).apply {
            setConnectTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
        }.setWriteTimeout(30, TimeUnit.SECONDS).createService(PseBankHubService::class.java).fetchHub(amount)
}
