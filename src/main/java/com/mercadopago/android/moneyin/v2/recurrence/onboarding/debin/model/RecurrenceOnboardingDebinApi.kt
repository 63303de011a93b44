/*
 * Fetches the onboarding response for an account and external account pair on the IO dispatcher.
 * It picks an environment, chooses that environment's base URL from the network scope, builds a
 * REST client with 30-second timeouts, and calls the service.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecurrenceOnboardingDebinApi {
    suspend fun getOnboardingConfig(accountId: String, externalAccountId: String): RecurrenceOnboardingDebinResponse =
        withContext(Dispatchers.IO) {
            // A configured environment wins over the default one
            val environment = RecurrenceOnboardingDebinEnvironment.getProvider() ?: z4.a()
            // Each Scope value needs a branch here, because a `when` used as a value must be
            // exhaustive.
            val baseUrl = when (NetworkDefaults.scope) {
                Scope.RELEASE -> environment.releaseUrl
                Scope.OMEGA -> environment.omegaUrl
            }
            // Connect and read timeouts are both set to 30 seconds before the builder is turned
            // into the service.
            val builder = RestClient.createBuilder(baseUrl).apply {
                connectTimeout(30L, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
            }
            val service: RecurrenceOnboardingDebinService =
                u.i(builder, 30L, TimeUnit.SECONDS, RecurrenceOnboardingDebinService::class.java)
            // The result is handed back to the caller's dispatcher once the IO work completes.
            service.fetchOnboarding(accountId, externalAccountId)
        }
}
