/*
 * Fetches the PSE feedback screen data for a payment over HTTP. getFeedbackScreen moves to the IO
 * dispatcher and picks the environment URL from NetworkDefaults.defaultScope. It then sets
 * 30-second connect and read timeouts on a RestClient builder, turns that into a
 * PseFeedbackService, and calls fetchFeedback with the payment id and bank name. Each call builds
 * a new client.
 */
package com.mercadopago.android.moneyin.v2.pse.feedback.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment2
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PseFeedbackApi {

    companion object {
        private var provider: Environment2? = null

        suspend fun getFeedbackScreen(paymentId: String?, bankName: String?): PseResponse<FeedbackModel<PseTransactionData>>? =
            withContext(Dispatchers.IO) {
                val finalProvider = provider ?: z4.f()

                // The when is used as an expression, so it must cover every Scope value: RELEASE
                // takes the release URL and OMEGA takes the omega URL.
                val url = when (NetworkDefaults.defaultScope) {
                    Scope.RELEASE -> finalProvider.release
                    Scope.OMEGA -> finalProvider.omega
                }

                val builder = RestClient.createBuilder(url).apply {
                    setConnectTimeout(30, TimeUnit.SECONDS)
                    setReadTimeout(30, TimeUnit.SECONDS)
                }
                val client = u.i(builder, 30, TimeUnit.SECONDS, PseFeedbackService::class.java) as PseFeedbackService

                client.fetchFeedback(paymentId, bankName)
            }
    }
}
