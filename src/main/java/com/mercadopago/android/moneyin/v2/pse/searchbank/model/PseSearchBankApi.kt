/*
 * Fetches the PSE bank list for a given amount without blocking the caller's thread. getBanks
 * picks an environment, takes its base URL for the current default scope, and builds a REST client
 * with 30-second timeouts. It then calls PseBankService.fetchBanks with that amount.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank.model

import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

internal class PseSearchBankApi {
    companion object {
        /**
         * Shared by every caller through the companion object; while it is null, getBanks falls
         * back.
         */
        private var provider: Environment? = null

        internal fun getProvider(): Environment? = provider

        /**
         * Switches to Dispatchers.IO for the network call and returns fetchBanks' nullable result
         * unchanged.
         */
        internal suspend fun getBanks(amount: Double): PseResponse<PseSearchBankResponse>? =
            withContext(Dispatchers.IO) {
                // Uses the stored provider when one is set, otherwise pseEnvironment().
                val env = getProvider() ?: pseEnvironment()
                // The global default scope decides which of the environment's URLs is used.
                val baseUrl = when (NetworkDefaults.defaultScope) {
                    Scope.OMEGA -> env.omega
                    Scope.RELEASE -> env.release
                }
                val builder = RestClient.createBuilder(baseUrl).apply {
                    setConnectTimeout(30, TimeUnit.SECONDS)
                    setReadTimeout(30, TimeUnit.SECONDS)
                }
                (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseBankService::class.java) as PseBankService).fetchBanks(amount)
            }
    }
}
