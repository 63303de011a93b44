/*
 * Builds the remote data stack for one site: the site ID picks a pair of base URLs, the global
 * network scope picks one URL from that pair, and a REST client with 30-second timeouts creates
 * the API service. That service is wrapped in a remote data source running on Dispatchers.IO,
 * which is then wrapped in the repository. Everything is built once, when the module is
 * constructed, so NetworkDefaults.scope must already hold its final value by then.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.calculatorccap.data.CalculatorCCAPRepositoryImpl
import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.CalculatorCCAPRemoteDataSourceImpl
import com.mercadopago.android.moneyin.v2.calculatorccap.data.remote.api.AmountScreenApi
import com.mercadopago.android.moneyin.v2.commons.execution.ExecutionContext
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import com.mercadopago.android.moneyin.v2.commons.network.defaultEnvironment

class CalculatorCcapDataModule(siteId: String) {

    /**
     * Must stay declared above repository, because property initializers run top to bottom and
     * repository's initializer reads api.
     */
    private val api: AmountScreenApi = buildApi(siteId)

    val repository: CalculatorCCAPRepositoryImpl =
        CalculatorCCAPRepositoryImpl(CalculatorCCAPRemoteDataSourceImpl(api, Dispatchers.IO))

    private companion object {
        private fun buildApi(siteId: String): AmountScreenApi {
            ExecutionContext()
            // Each site has its own omega and release base URLs; other sites use the default ones.
            val environment =
                when (siteId) {
                    "MLM" -> Environment(
                        "https://api.wallet.example/omega/dami/wrapper/dc/mlm/mobile/",
                        "https://api.wallet.example/dami/wrapper/dc/mlm/mobile/"
                    )
                    "MLC" -> Environment(
                        "https://api.wallet.example/omega/dami/wrapper/cc/mlc/mobile/",
                        "https://api.wallet.example//dami/wrapper/cc/mlc/mobile/"
                    )
                    "MLA" -> Environment(
                        "https://api.wallet.example/omega/dami/wrapper/dc/mla/mobile/",
                        "https://api.wallet.example/omega/dami/wrapper/dc/mla/mobile/"
                    )
                    else -> defaultEnvironment()
                }
            // The when has no else branch, so adding a Scope constant breaks compilation until it
            // is handled here. For example, site "MLM" with scope OMEGA resolves to the omega mlm
            // URL.
            val baseUrl =
                when (NetworkDefaults.scope) {
                    Scope.RELEASE -> environment.release
                    Scope.OMEGA -> environment.omega
                }

            val restClientBuilder = RestClient.createBuilder(baseUrl).apply {
                setConnectTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
            }

            // Connect, read and write timeouts are each 30 seconds.
            return restClientBuilder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(AmountScreenApi::class.java) as AmountScreenApi
        }
    }
}
