/*
 * Fetches hub payment methods by building a REST client for the active scope's base URL and
 * calling HubApi with the showAll flag. NetworkDefaults.defaultScope picks the environment's
 * release or omega URL.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.hubEnvironment

class HubRemoteSource {

    suspend fun fetchPaymentMethods(showAll: Boolean): ApiResponse<HubResponse>? {
        // Uses the stored Environment when set, otherwise falls back to hubEnvironment().
        val environment = provider ?: hubEnvironment()
        // With no else branch, this when expression needs a new branch for any added Scope value.
        val baseUrl = when (NetworkDefaults.defaultScope) {
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
        val builder = RestClient.createBuilder(baseUrl)
        val unit = TimeUnit.SECONDS
        builder.setConnectTimeout(30L, unit)
        builder.setWriteTimeout(30L, unit)
        // The cast result is used immediately, so the suspend call's response is returned
        // directly.
        return (builder.setWriteTimeout(30L, unit).createService(HubApi::class.java) as HubApi)
            .fetchPaymentMethods(showAll)
    }

    companion object {
        /**
         * Held in the companion, so every instance shares the same value.
         */
        private var provider: Environment? = null
    }
}
