/*
 * Fetches the regulation payload on the IO dispatcher. It picks a base URL from an Environment2
 * according to the default network scope, obtains a PseRegulationApi for that URL and calls
 * getRegulation. The companion's stored Environment2, when present, takes precedence over the
 * z4.f() fallback.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment2
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PseRegulationService {

    companion object {
        private var provider: Environment2? = null

        fun getProvider(): Environment2? = provider
    }

    suspend fun fetchRegulation(): PseResponse<PseRegulationResponse>? = withContext(Dispatchers.IO) {
        val environment = getProvider() ?: z4.f()
        val scope = NetworkDefaults.defaultScope
        val baseUrl = when (scope) {
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
        val restClient = u.i(
            RestClient.createBuilder(baseUrl).apply {
                // Connect and read timeouts are 30 seconds each, the same value passed alongside
                // the builder.
                setConnectTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
            },
            30L,
            TimeUnit.SECONDS,
            PseRegulationApi::class.java
        ) as PseRegulationApi
        // A null result from getRegulation is passed straight back to the caller unchanged.
        restClient.getRegulation()
    }
}
