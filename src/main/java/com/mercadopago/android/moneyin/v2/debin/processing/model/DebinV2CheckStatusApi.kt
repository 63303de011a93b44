/*
 * Builds a REST service client for the check-status endpoint and exposes a suspending call that
 * runs it on the IO dispatcher. Each call sends a shared attempt counter, which lives in the
 * companion object and so is shared by every instance until resetAttempt sets it back to zero.
 */
package com.mercadopago.android.moneyin.v2.debin.processing.model

import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2CheckStatusApi {

    private val apiInstance: DebinV2CheckStatusService

    init {
        // Uses provider when it is set, otherwise debinEnvironment().
        val environment = provider ?: debinEnvironment()
        // The base URL depends on the build scope
        val baseUrl = when (NetworkDefaults.scope) {
            Scope.RELEASE -> environment.releaseBaseUrl
            Scope.OMEGA -> environment.omegaBaseUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        // Connect, read and write timeouts all use the same 30-second value.
        builder.setConnectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        builder.setReadTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        apiInstance =
            builder.setWriteTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS).createService(DebinV2CheckStatusService::class.java) as DebinV2CheckStatusService
    }

    suspend fun checkStatus(payInId: String): DebinV2BaseResponse<DebinV2CheckResponse> = withContext(Dispatchers.IO) {
        // The current attempt is sent before it is incremented, so the first call sends 0 and the
        // next sends 1. The increment runs only if the call returns without throwing.
        apiInstance.checkStatus(attempt, payInId)
            .also { attempt++ }
    }

    companion object {
        private const val CONNECTION_TIMEOUT = 30L
        private var provider: Environment? = null
        private var attempt = 0
        fun resetAttempt() {
            attempt = 0
        }
    }
}
