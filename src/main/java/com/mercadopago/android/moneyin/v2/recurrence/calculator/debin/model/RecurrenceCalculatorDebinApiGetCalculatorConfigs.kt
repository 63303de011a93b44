/*
 * Fetches recurrence calculator configs for a debin account. It picks a base URL from the host
 * override or the environment defaults, according to the network scope, then builds a REST service
 * with 30-second timeouts and returns that service's suspended call result.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

internal suspend fun getCalculatorConfigs(accountId: String, startDate: String, workday: String): RecurrenceCalculatorDebinResponse {
    // Falls back to the default hosts when no override is set
    val hosts = RecurrenceCalculatorDebinHostsProvider.getHosts() ?: debinEnvironment()
    // As an expression, this when must cover every Scope value, so a new scope fails to compile
    // here.
    val baseUrl = when (NetworkDefaults.scope) {
        Scope.RELEASE -> hosts.releaseUrl
        Scope.OMEGA -> hosts.omegaUrl
    }
    // A new builder and service are built on every call; nothing is cached between calls.
    val builder = RestClient.createBuilder(baseUrl)
    builder.setConnectTimeout(30L, TimeUnit.SECONDS)
    builder.setReadTimeout(30L, TimeUnit.SECONDS)
    val service = builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(RecurrenceCalculatorDebinService::class.java) as RecurrenceCalculatorDebinService
    return service.getCalculatorConfigs(accountId, startDate, workday)
}
