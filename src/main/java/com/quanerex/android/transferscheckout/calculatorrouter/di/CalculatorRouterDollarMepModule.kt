/*
 * Builds the Dollar MEP amount-picker chain for dependency injection: an HTTP API client, a
 * service that wraps it, a repository that wraps the service, and a use case that wraps the
 * repository. Each layer is registered as a factory property on the module. Each builder takes the
 * result of b() on the property for the layer below it and casts that result to the type it wraps.
 * The API's base URL is chosen from the global NetworkConfig.siteType at the moment the API is
 * built.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep.AmountPickerDollarMepApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep.CalculatorRouterDollarMepService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorDollarMepRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorFlowRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkDollarMepUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * DI module for the Calculator Router Dollar MEP flow.
 *
 * Registers:
 * - [AmountPickerDollarMepApi] — REST API client whose base URL depends on the current [SiteType].
 * - [CalculatorRouterDollarMepService] — service built on top of the API.
 * - [CalculatorDollarMepRepositoryImpl] — domain repository implementation.
 * - [GetAmountPickerDeeplinkDollarMepUseCase] — domain use case.
 */
class CalculatorRouterDollarMepModule : DependencyModule() {

    /**
     * The public create functions only forward to the private build functions, and the factory
     * lambdas below go through them.
     */
    companion object {
        fun createAmountPickerDeeplinkUseCase(
            module: CalculatorRouterDollarMepModule,
            dependencyResolver: DependencyResolver,
        ): GetAmountPickerDeeplinkDollarMepUseCase = buildAmountPickerDeeplinkUseCase(module, dependencyResolver)

        fun createApi(dependencyResolver: DependencyResolver): AmountPickerDollarMepApi = buildApi(dependencyResolver)

        fun createCalculatorService(
            module: CalculatorRouterDollarMepModule,
            dependencyResolver: DependencyResolver,
        ): CalculatorRouterDollarMepService = buildCalculatorService(module, dependencyResolver)

        fun createCalculatorRepository(
            module: CalculatorRouterDollarMepModule,
            dependencyResolver: DependencyResolver,
        ): CalculatorDollarMepRepositoryImpl = buildCalculatorRepository(module, dependencyResolver)

        private fun buildApi(dependencyResolver: DependencyResolver): AmountPickerDollarMepApi {
            val urls = UrlPair(
                "https://mobile.payments.example/transfer-amountpicker-mla/transfer/v3/",
                "https://mobile.payments.example/beta/transfer-amountpicker-mla/transfer/v3/",
            )
            // The base URL depends on the environment the app runs in
            val environmentalURL = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.betaUrl
            }
            // Responses are parsed with Gson, and write, read and connect timeouts are each 30
            // seconds. Every request also passes through a HeadersInterceptor built with null.
            val builder =
                RestClient.createBuilder(environmentalURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCustomWriteTimeOut(30L, TimeUnit.SECONDS)
                    .addCustomReadTimeOut(30L, TimeUnit.SECONDS)
                    .addCustomConnectTimeout(30L, TimeUnit.SECONDS)
                    .addInterceptor(HeadersInterceptor(null))
            // Neither URL in the pair above contains "localhost", so with these constants the else
            // branch is taken. The localhost branch also passes OkHttp's MODERN_TLS and CLEARTEXT
            // connection specs, CLEARTEXT being the unencrypted one.
            return if (environmentalURL.contains("localhost")) {
                builder.withInterceptors(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.CLEARTEXT,
                )
                    .createService(AmountPickerDollarMepApi::class.java)
            } else {
                builder.createService(AmountPickerDollarMepApi::class.java)
            }
        }

        private fun buildCalculatorService(
            module: CalculatorRouterDollarMepModule,
            dependencyResolver: DependencyResolver,
        ): CalculatorRouterDollarMepService {
            // The cast throws ClassCastException if the api factory yields anything other than an
            // AmountPickerDollarMepApi.
            val api = module.api.b() as AmountPickerDollarMepApi
            return CalculatorRouterDollarMepService(api)
        }

        private fun buildCalculatorRepository(
            module: CalculatorRouterDollarMepModule,
            dependencyResolver: DependencyResolver,
        ): CalculatorDollarMepRepositoryImpl {
            val service = module.calculatorService.b() as CalculatorRouterDollarMepService
            return CalculatorDollarMepRepositoryImpl(service)
        }

        private fun buildAmountPickerDeeplinkUseCase(
            module: CalculatorRouterDollarMepModule,
            dependencyResolver: DependencyResolver,
        ): GetAmountPickerDeeplinkDollarMepUseCase {
            // The use case takes the CalculatorFlowRepository interface, so the value is cast to
            // that type rather than to the implementation the factory returns.
            val repository = module.calculatorRepository.b() as CalculatorFlowRepository
            return GetAmountPickerDeeplinkDollarMepUseCase(repository)
        }
    }

    /**
     * Inside each factory lambda, this is the DependencyResolver, since createApi accepts it.
     * this@CalculatorRouterDollarMepModule names the module whose private properties the builders
     * read.
     */
    private val api = factory {
        createApi(this)
    }

    private val calculatorService = factory {
        createCalculatorService(this@CalculatorRouterDollarMepModule, this)
    }

    private val calculatorRepository = factory {
        createCalculatorRepository(this@CalculatorRouterDollarMepModule, this)
    }

    /**
     * This is the only public registration. The API, service and repository stay private, so
     * outside code reaches the chain only through this use case.
     */
    val getAmountPickerDeeplinkDollarMepUseCase = factory {
        createAmountPickerDeeplinkUseCase(this@CalculatorRouterDollarMepModule, this)
    }
}
