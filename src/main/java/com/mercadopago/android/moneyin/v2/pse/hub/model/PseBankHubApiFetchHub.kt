/*
 * Fetches the PSE bank hub for a given amount. It picks the server URL from the provider according
 * to the current network scope, then builds a REST client with thirty-second connect and read
 * timeouts.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit

suspend fun fetchHubResponse(amount: Double): PseResponse<PseBankHubResponse> {
    // z4.f() is used when getProvider returns null.
    val pseBankUrl = PseBankHubProvider.getProvider() ?: z4.f()
    val serverUrl = when (NetworkDefaults.defaultScope) {
        Scope.RELEASE -> pseBankUrl.release
        Scope.OMEGA -> pseBankUrl.omega
    }
    // fetchHub is a suspending call on the service instance built from this configuration.
    return u.i(
        RestClient.createBuilder(serverUrl).apply {
            setConnectTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
        },
        30,
        TimeUnit.SECONDS,
        PseBankHubService::class.java
    ).fetchHub(amount)
}
