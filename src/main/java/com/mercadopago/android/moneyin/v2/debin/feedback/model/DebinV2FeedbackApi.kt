/*
 * Fetches the debin feedback screen on the IO dispatcher, building a fresh REST service for each
 * call against the release or omega URL chosen by the default network scope. The companion's
 * optional environment override is read on every call, and debinEnvironment() supplies the
 * environment whenever that override is null.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2FeedbackApi {

    suspend fun getFeedbackScreen(payinId: String?, from: String?) =
        withContext(Dispatchers.IO) {
            val environment = provider ?: debinEnvironment()
            // This when is used as a value and has no else, so its two branches cover every Scope
            // value.
            val endpoint = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> environment.release
                Scope.OMEGA -> environment.omega
            }
            val builder = RestClient.createBuilder(endpoint)
            // Connect, read and write each get the same 30-second limit.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(DebinV2FeedbackService::class.java) as DebinV2FeedbackService)
                .getFeedbackScreen(payinId, from)
        }

    companion object {

        private var provider: Environment? = null

        fun getProvider(): Environment? = provider
    }
}
