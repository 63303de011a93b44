/*
 * Wires the scheduled amount-picker chain for dependency injection. createApiService builds the
 * network service from a URL chosen by the current site type. AmountPickerRepository wraps that
 * service, CalculatorScheduledRepositoryImpl wraps the repository, and the use case wraps the
 * implementation. Each link is declared with factory and pulls the one before it through get(), so
 * resolving the use case walks the chain down to createApiService. Only the use case is public;
 * the other links stay private to the module.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.AmountPickerApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.AmountPickerRepository
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorScheduledRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkScheduledUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class CalculatorRouterScheduledModule : DependencyModule() {

    private val api = factory { createApiService() }

    private val calculatorService = factory { AmountPickerRepository(api.get()) }

    private val calculatorRepository = factory { CalculatorScheduledRepositoryImpl(calculatorService.get()) }

    val getAmountPickerDeeplinkScheduledUseCase = factory { GetAmountPickerDeeplinkScheduledUseCase(calculatorRepository.get()) }

    companion object {

        /**
         * One value drives the write, read and connect timeouts, so a single change moves all
         * three.
         */
        private const val TIMEOUT_SECONDS = 30L

        private fun createApiService(): AmountPickerApi {
            val network =
                UrlPair(
                    "https://mobile.payments.example/transfer-amountpicker/transfer/v3/",
                    "https://mobile.payments.example/transfer-amountpicker/beta/transfer/v3/",
                )

            // This when is used as an expression, so it must cover every site type. RELEASE picks
            // the first URL of the pair and OMEGA picks the beta one.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> network.releaseUrl
                SiteType.OMEGA -> network.omegaUrl
            }

            val restClientBuilder = RestClient.createBuilder(baseUrl).apply {
                addConverterFactory(GsonConverterFactory.create())
                setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                addInterceptor(HeadersInterceptor(null))
            }

            // Localhost URLs get a dedicated OkHttp configuration
            return if (baseUrl.contains("localhost")) {
                // Here the builder goes to a helper with both modern TLS and cleartext connection
                // specs, so a plain http local server can be reached. Neither URL above contains
                // localhost, so this branch only runs if the pair changes.
                BannerRightImageUtils.createServiceWithSpecs(
                    arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    AmountPickerApi::class.java,
                )
            } else {
                // Every other URL builds the service straight from the configured builder, with no
                // extra connection specs.
                restClientBuilder.createService(AmountPickerApi::class.java)
            }
        }

    }
}
