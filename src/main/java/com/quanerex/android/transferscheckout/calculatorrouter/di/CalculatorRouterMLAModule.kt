/*
 * Builds the amount-picker deeplink use case from a chain of four factories: an HTTP API client, a
 * service that wraps it, a repository that wraps the service, and the use case that wraps the
 * repository. Each factory hands off to a companion builder. That builder reaches the previous
 * link by calling get() on the module's own field, so only the use case entry is public. The API
 * builder picks its base URL from the current site type. It sets up Gson conversion, 30-second
 * timeouts and a headers interceptor before it creates the client.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.AmountPickerApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.CalculatorRouterMLAService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorMLARepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkMLAUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class CalculatorRouterMLAModule : DependencyModule() {

    /**
     * This is the root of the chain. The resolver receiver is passed in, but createApi never reads
     * it.
     */
    private val api = factory<AmountPickerApi> {
        createApi(this)
    }

    private val calculatorService = factory<CalculatorRouterMLAService> {
        createCalculatorService(this@CalculatorRouterMLAModule, this)
    }

    private val calculatorRepository = factory<CalculatorMLARepositoryImpl> {
        createCalculatorRepository(this@CalculatorRouterMLAModule, this)
    }

    /**
     * This is the only public entry, and calling get() on it resolves the repository, the service
     * and the API in turn.
     */
    val getAmountPickerDeeplinkMLAUseCase = factory<GetAmountPickerDeeplinkMLAUseCase> {
        createGetAmountPickerDeeplinkMLAUseCase(this@CalculatorRouterMLAModule, this)
    }

    private companion object {
        private fun createApi(dependencyResolver: DependencyResolver): AmountPickerApi {
            val urlPair = UrlPair(
                releaseUrl = "https://api.example/transfer-amountpicker-mla/transfer/v3/",
                omegaUrl = "https://api.example/beta/transfer-amountpicker-mla/transfer/v3/"
            )
            // There is no else branch, because these two cases cover every SiteType value, so any
            // new site type needs its own branch here.
            val url = when (NetworkConfig.getSiteType()) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }
            // All settings go onto the builder before either creation path below, so the local and
            // regular clients share the converter, the timeouts and the header interceptor.
            val restClientBuilder = RestClient.createBuilder(url).apply {
                addConverterFactory(GsonConverterFactory.create())
                setWriteTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                setConnectTimeout(30, TimeUnit.SECONDS)
                addInterceptor(
                    HeadersInterceptor(
                        tracer = null
                    )
                )
            }
            // This is true only when the chosen base URL contains that text, and it alone picks
            // which of the two creation paths below is used.
            val useInterceptor = url.contains("localhost")
            // Local endpoints are created with their own connection settings
            return if (useInterceptor) {
                // This path hands over the already configured builder along with both a modern TLS
                // spec and a cleartext spec.
                BannerRightImageUtils.createLocalApi(
                    arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    AmountPickerApi::class.java
                )
            } else {
                restClientBuilder.create(AmountPickerApi::class.java)
            }
        }

        private fun createCalculatorService(
            module: CalculatorRouterMLAModule,
            dependencyResolver: DependencyResolver
        ): CalculatorRouterMLAService {
            // Each builder takes its dependency from the module field instead of from the
            // resolver, so these get() calls fix the order of construction.
            return CalculatorRouterMLAService(module.api.get())
        }

        private fun createCalculatorRepository(
            module: CalculatorRouterMLAModule,
            dependencyResolver: DependencyResolver
        ): CalculatorMLARepositoryImpl {
            return CalculatorMLARepositoryImpl(module.calculatorService.get())
        }

        private fun createGetAmountPickerDeeplinkMLAUseCase(
            module: CalculatorRouterMLAModule,
            dependencyResolver: DependencyResolver
        ): GetAmountPickerDeeplinkMLAUseCase {
            return GetAmountPickerDeeplinkMLAUseCase(module.calculatorRepository.get())
        }
    }

}
