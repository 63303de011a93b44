/*
 * Fetches the recurrence onboarding configuration for an account pair: it picks a base URL by
 * build scope, builds a REST client with 30-second connect, read and write timeouts, and calls the
 * service with both ids.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.recurrenceEnvironment

class RecurrenceOnboardingDebinApi {
    /**
     * Client setup and the request both run on Dispatchers.IO.
     */
    suspend fun getOnboardingConfig(accountId: String, externalAccountId: String): RecurrenceOnboardingDebinResponse =
        withContext(Dispatchers.IO) {
            // A configured environment wins over the default one
            val environment = RecurrenceOnboardingDebinEnvironment.getProvider() ?: recurrenceEnvironment()
            // As an expression without else, this when must cover every Scope value.
            val baseUrl = when (NetworkDefaults.scope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl).apply {
                setConnectTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
            }
            val service: RecurrenceOnboardingDebinService =
                builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(RecurrenceOnboardingDebinService::class.java)
            // The response is returned as is, and errors propagate to the caller.
            service.fetchOnboarding(accountId, externalAccountId)
        }
}
