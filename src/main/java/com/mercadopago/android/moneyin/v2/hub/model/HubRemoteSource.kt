/*
 * Fetches payment methods from a static suspend function that builds a fresh REST client on every
 * call. It picks the base URL from the default network scope, applies 30-second timeouts and runs
 * the HubApi request on the result.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import java.util.concurrent.TimeUnit

class HubRemoteSource {

    companion object {
        @JvmStatic
        suspend fun fetchPaymentMethods(showAll: Boolean): ApiResponse<HubResponse>? {
            // Falls back to z4.c() only when provider is null.
            val environment = provider ?: z4.c()
            // A RELEASE scope takes the environment's release address and an OMEGA scope takes its
            // omega address.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.release
                Scope.OMEGA -> environment.omega
            }
            val builder = RestClient.newBuilder(baseUrl)
            val unit = TimeUnit.SECONDS
            // Connect and write timeouts are both 30 seconds, and the same 30-second value and
            // unit go into u.i along with the HubApi class.
            builder.connectTimeout(30L, unit)
            builder.writeTimeout(30L, unit)
            // The object from u.i is cast to HubApi, so any other type throws ClassCastException
            // here.
            return (u.i(builder, 30L, unit, HubApi::class.java) as HubApi)
                .fetchPaymentMethods(showAll)
        }

        private var provider: Environment? = null
    }
}
