/*
 * Fetches the PSE onboarding configuration over REST on the IO dispatcher. getOnboardingConfig
 * picks an Environment (the companion's provider, or else pseEnvironment()), takes its release or
 * omega URL according to NetworkDefaults.defaultScope, builds a client with 30-second timeouts and
 * calls fetchOnboarding on the created service.
 */
package com.mercadopago.android.moneyin.v2.pse.onboarding.model

import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseOnboardingApi {
    suspend fun getOnboardingConfig(): PseResponse<PseOnboardingResponse> {
        // withContext runs the network call on the IO dispatcher and hands its result back to the
        // suspending caller.
        return withContext(Dispatchers.IO) {
            // When no provider is set, the result of pseEnvironment() is used instead.
            val prov = getProvider() ?: pseEnvironment()
            // RELEASE maps to the environment's release URL and OMEGA to its omega URL.
            val endPoint = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> prov.release
                Scope.OMEGA -> prov.omega
            }
            val builder = RestClient.createBuilder(endPoint)
            // All three timeouts are set on the builder before createService, so the service is
            // built with them.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseOnboardingService::class.java) as PseOnboardingService).fetchOnboarding()
        }
    }

    companion object {
        /**
         * A null value here makes getOnboardingConfig fall back to pseEnvironment().
         */
        private var provider: Environment? = null
        fun getProvider(): Environment? {
            return provider
        }
    }
}
