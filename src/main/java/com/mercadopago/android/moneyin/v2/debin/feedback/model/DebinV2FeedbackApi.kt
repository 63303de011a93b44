/*
 * Fetches the DEBIN feedback screen on the IO dispatcher. Each call builds a new REST client for
 * the endpoint chosen by the current network scope and then calls
 * DebinV2FeedbackService.getFeedbackScreen with the given ids.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class DebinV2FeedbackApi {

    suspend fun getFeedbackScreen(payinId: String?, from: String?) =
        withContext(Dispatchers.IO) {
            val environment = provider ?: z4.b()
            // The release or omega endpoint of the environment is picked from
            // NetworkDefaults.defaultScope, and the when covers both scopes.
            val endpoint = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.release
                Scope.OMEGA -> environment.omega
            }
            val builder = RestClient.createBuilder(endpoint)
            // The connect and read timeouts are both 30 seconds.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            (u.i(builder, 30L, TimeUnit.SECONDS, DebinV2FeedbackService::class.java) as DebinV2FeedbackService)
                .getFeedbackScreen(payinId, from)
        }

    companion object {

        /**
         * Checked on every request before the fallback environment is used.
         */
        private var provider: Environment? = null

        fun getProvider(): Environment? = provider
    }
}
