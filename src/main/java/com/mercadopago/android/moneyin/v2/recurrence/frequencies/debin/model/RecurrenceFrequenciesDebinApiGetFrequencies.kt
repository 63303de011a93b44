/*
 * Fetches recurrence frequencies for an account pair through a freshly built REST client. The base
 * URL comes from the network configuration chosen by the current scope, and connect, read and
 * write timeouts are all thirty seconds before the service is created and called.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.recurrenceEnvironment

internal suspend fun getFrequencies(
    accountId: String,
    externalAccountId: String
): RecurrenceFrequenciesDebinResponse {
    // Falls back to the default configuration when none is set
    val networkConfig = RecurrenceFrequenciesDebinApi.networkConfig ?: recurrenceEnvironment()
    // Each scope maps to its own URL in the chosen configuration.
    val baseUrl = when (NetworkDefaults.scope) {
        Scope.RELEASE -> networkConfig.release
        Scope.OMEGA -> networkConfig.omega
    }

    val timeoutTimeUnitType = TimeUnit.SECONDS
    val timeout = 30L

    val restClientBuilder = RestClient.createBuilder(baseUrl).apply {
        setConnectTimeout(timeout, timeoutTimeUnitType)
        setReadTimeout(timeout, timeoutTimeUnitType)
    }

    // Creates the service from the configured builder
    val restClient = restClientBuilder.setWriteTimeout(timeout, timeoutTimeUnitType).createService(RecurrenceFrequenciesDebinService::class.java) as RecurrenceFrequenciesDebinService

    // No error handling here, so any failure from the service call reaches the caller.
    return restClient.getFrequencies(accountId, externalAccountId)
}
