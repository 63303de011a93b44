/*
 * Fetches the PSE bank list for an amount on the IO dispatcher. The held Environment2, or z4.f()
 * when none is held, supplies the base URL, picked by the default network scope. A RestClient
 * builder with 30-second connect and read timeouts is passed to u.i, whose result is cast to
 * PseBankService for the fetchBanks call.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank.model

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

internal class PseSearchBankApi {
    companion object {
        private var provider: Environment2? = null

        internal fun getProvider(): Environment2? = provider

        internal suspend fun getBanks(amount: Double): PseResponse<PseSearchBankResponse>? =
            withContext(Dispatchers.IO) {
                val env = getProvider() ?: z4.f()
                // As a when expression it must cover every Scope, so a new scope needs a branch
                // here.
                val baseUrl = when (NetworkDefaults.defaultScope) {
                    Scope.OMEGA -> env.omega
                    Scope.RELEASE -> env.release
                }
                val builder = RestClient.createBuilder(baseUrl).apply {
                    setConnectTimeout(30, TimeUnit.SECONDS)
                    setReadTimeout(30, TimeUnit.SECONDS)
                }
                (u.i(builder, 30L, TimeUnit.SECONDS, PseBankService::class.java) as PseBankService).fetchBanks(amount)
            }
    }
}
