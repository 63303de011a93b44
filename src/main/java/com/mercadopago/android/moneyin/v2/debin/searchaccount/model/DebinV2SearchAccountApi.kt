/*
 * Wraps a REST service for account search and validations: construction picks a base URL from the
 * environment by network scope and builds the service with 30-second timeouts. Each suspend call
 * runs on the IO dispatcher and returns a failed Result instead of throwing.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2SearchAccountApi {

    companion object {
        private var provider: Environment? = null
    }

    private val apiInstance: DebinV2SearchAccountService

    init {
        // Uses the companion provider if one has been set, otherwise debinEnvironment(); this is
        // read once per instance, at construction.
        val environment = provider ?: debinEnvironment()
        // Base URL depends on the configured network scope
        val baseUrl = when (NetworkDefaults.defaultScope) {
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.setConnectTimeout(30, TimeUnit.SECONDS)
        builder.setReadTimeout(30, TimeUnit.SECONDS)
        apiInstance = builder.setWriteTimeout(30, TimeUnit.SECONDS).createService(DebinV2SearchAccountService::class.java) as DebinV2SearchAccountService
    }

    suspend fun getAccount(id: String, from: String?) = withContext(
        Dispatchers.IO
    ) {
        try {
            return@withContext apiInstance.getAccountSearch(id, from)
        } catch (exception: Exception) {
            // Any Exception from the call, including coroutine cancellation, is returned wrapped
            // in Result.failure rather than rethrown.
            Result.failure<Exception>(exception)
        }
    }

    suspend fun getValidations() = withContext(
        Dispatchers.IO
    ) {
        try {
            return@withContext apiInstance.getAccountValidations()
        } catch (exception: Exception) {
            Result.failure<Exception>(exception)
        }
    }
}
