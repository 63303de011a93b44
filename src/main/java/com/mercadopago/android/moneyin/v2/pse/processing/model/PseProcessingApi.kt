/*
 * Polls a PSE payment's status through a REST service and paces each check by the retry time the
 * previous response returned. The attempt counter and the environment override live in the
 * companion, so every instance shares them, while the pending wait belongs to one instance.
 * resetAttempt restarts the count. Each call builds a new client with 30-second timeouts for the
 * release or omega URL.
 */
package com.mercadopago.android.moneyin.v2.pse.processing.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkConfiguration
import com.quanerex.android.dami_ui_components.network.Scope
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseProcessingApi {

    /**
     * Milliseconds to wait before this instance's next check; null skips the wait, as on the first
     * call.
     */
    private var delay: Int? = null


    companion object {
        /**
         * Sent with each check and then incremented, so the third call after a reset sends 2.
         */
        private var attempt: Int = 0
        private var provider: Environment? = null

        @JvmStatic
        fun resetAttempt() {
            attempt = 0
        }
    }

    suspend fun checkPaymentStatus(paymentId: String): PseResponse<PseProcessingResponse> = withContext(Dispatchers.IO) {
        // Waits the retry time returned by the previous check, if any
        delay?.toLong()?.let { delay(it) }

        // Uses pseEnvironment() whenever no provider is held.
        val environment = provider ?: pseEnvironment()
        val myScope = NetworkConfiguration.myScope

        val url = when (myScope) {
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
        val restClient = RestClient.createBuilder(url)
        restClient.setConnectTimeout(30L, TimeUnit.SECONDS)
        restClient.setReadTimeout(30L, TimeUnit.SECONDS)
        val service = restClient.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseProcessingService::class.java) as PseProcessingService
        val result = service.checkStatus(paymentId, attempt)
        // If checkStatus throws, neither the counter nor the wait changes; a null model or
        // retryTime clears the wait.
        attempt++
        delay = result.model?.retryTime
        result
    }
}
