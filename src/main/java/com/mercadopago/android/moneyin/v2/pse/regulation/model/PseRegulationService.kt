/*
 * Fetches the PSE regulation response on the IO dispatcher. It resolves an environment, picks its
 * release or omega base URL from the default network scope, builds a REST client with 30-second
 * timeouts and calls the regulation endpoint. The companion's provider is shared by every
 * instance.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseRegulationService {

    companion object {
        private var provider: Environment? = null

        fun getProvider(): Environment? = provider
    }

    suspend fun fetchRegulation(): PseResponse<PseRegulationResponse>? = withContext(Dispatchers.IO) {
        // A set provider takes precedence over pseEnvironment().
        val environment = getProvider() ?: pseEnvironment()
        val scope = NetworkDefaults.defaultScope
        // Each scope maps to the environment's URL of the same name.
        val baseUrl = when (scope) {
            Scope.RELEASE -> environment.release
            Scope.OMEGA -> environment.omega
        }
        // A new client is built on every call, and createService's result is cast to
        // PseRegulationApi.
        val restClient = RestClient.createBuilder(baseUrl).apply {
                setConnectTimeout(30L, TimeUnit.SECONDS)
                setReadTimeout(30L, TimeUnit.SECONDS)
            }.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseRegulationApi::class.java) as PseRegulationApi
        // The endpoint's result becomes this function's return value once withContext resumes the
        // caller.
        restClient.getRegulation()
    }
}
