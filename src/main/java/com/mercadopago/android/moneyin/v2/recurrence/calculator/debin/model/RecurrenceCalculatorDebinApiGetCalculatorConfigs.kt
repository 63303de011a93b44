/*
 * Fetches calculator configuration from a remote service by choosing a host set, picking the URL
 * for the current network scope, building a REST client with 30-second timeouts, and calling the
 * service with the given account, start date and workday.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit

internal suspend fun getCalculatorConfigs(accountId: String, startDate: String, workday: String): RecurrenceCalculatorDebinResponse {
    // Falls back to the default hosts when no override is set
    val hosts = RecurrenceCalculatorDebinHostsProvider.getHosts() ?: z4.b()
    // The same host set serves both scopes, so only the process-wide scope decides which host is
    // called.
    val baseUrl = when (NetworkDefaults.scope) {
        Scope.RELEASE -> hosts.releaseUrl
        Scope.OMEGA -> hosts.omegaUrl
    }
    val builder = RestClient.newBuilder(baseUrl)
    builder.setConnectTimeout(30L, TimeUnit.SECONDS)
    builder.setReadTimeout(30L, TimeUnit.SECONDS)
    val service = u.i(builder, 30L, TimeUnit.SECONDS, RecurrenceCalculatorDebinService::class.java) as RecurrenceCalculatorDebinService
    // Suspends until the call returns; there is no try/catch, so failures reach the caller.
    return service.getCalculatorConfigs(accountId, startDate, workday)
}
