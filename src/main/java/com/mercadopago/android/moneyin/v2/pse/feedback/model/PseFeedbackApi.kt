/*
 * Fetches the PSE feedback screen for one payment off the main thread. It picks a base URL from
 * the environment according to the default network scope, builds a REST client with 30-second
 * timeouts, and asks the feedback service for the payment id and bank name.
 */
package com.mercadopago.android.moneyin.v2.pse.feedback.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseFeedbackApi {

    companion object {
        private var provider: Environment? = null

        suspend fun getFeedbackScreen(paymentId: String?, bankName: String?): PseResponse<FeedbackModel<PseTransactionData>>? =
            withContext(Dispatchers.IO) {
                // Falls back to pseEnvironment() when no provider has been set.
                val finalProvider = provider ?: pseEnvironment()

                // The when is used as a value with no else, so every Scope needs its own URL
                // branch here.
                val url = when (NetworkDefaults.defaultScope) {
                    Scope.RELEASE -> finalProvider.release
                    Scope.OMEGA -> finalProvider.omega
                }

                val builder = RestClient.createBuilder(url).apply {
                    setConnectTimeout(30, TimeUnit.SECONDS)
                    setReadTimeout(30, TimeUnit.SECONDS)
                }
                // Connect, read and write timeouts all end up at 30 seconds.
                val client = builder.setWriteTimeout(30, TimeUnit.SECONDS).createService(PseFeedbackService::class.java) as PseFeedbackService

                // The service call's result becomes the value returned by withContext.
                client.fetchFeedback(paymentId, bankName)
            }
    }
}
