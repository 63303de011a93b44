/*
 * Registers a chain of dependency factories that builds an HTTP API proxy for the MLB calculator
 * and wraps it in a service, a repository and a use case. Each factory resolves the previous one
 * with get() and casts the untyped result to the type it needs. Only the use case is public, so
 * resolving it pulls the whole chain in order: api, service, repository, use case.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb.CalculatorMLBApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb.CalculatorRouterMLBService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorMLBRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorSimulationRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkMLBUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class CalculatorRouterMLBModule : DependencyModule() {

    private val api: DependencyDelegate = factory {
        val releaseAndOmegaUrlPair = UrlPair(
            "https://mobile.payments.example/ab-moneyout-mlb/",
            "https://mobile.payments.example/ab-moneyout-mlb/beta/"
        )
        val siteType = NetworkConfig.siteType

        // The when has no else branch, so SiteType must have exactly these two cases: RELEASE
        // takes the first URL and OMEGA takes the beta path.
        val finalUrl = when (siteType) {
            SiteType.RELEASE -> releaseAndOmegaUrlPair.releaseUrl
            SiteType.OMEGA -> releaseAndOmegaUrlPair.omegaUrl
        }

        // The same 30-second limit applies to connect, read and write.
        val clientBuilder = RestClient.createBuilder(finalUrl).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            setConnectTimeout(30, TimeUnit.SECONDS)
            addInterceptor(HeadersInterceptor(null))
        }

        // Localhost endpoints are built with an explicit set of connection specs
        val apiProxy = if (finalUrl.contains("localhost")) {
            BannerRightImageUtils.createLocalhostService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), clientBuilder, CalculatorMLBApi::class.java)
        } else {
            // The check is a substring match on the whole URL; neither of the two URLs above
            // contains "localhost", so this branch is taken for both site types.
            clientBuilder.createService(CalculatorMLBApi::class.java)
        }

        // If the proxy is not a CalculatorMLBApi, this cast throws ClassCastException when the
        // factory runs.
        apiProxy as CalculatorMLBApi
    }

    private val calculatorService: DependencyDelegate = factory {
        val api = api.get() as CalculatorMLBApi
        CalculatorRouterMLBService(api)
    }

    private val calculatorRepository: DependencyDelegate = factory {
        val service = calculatorService.get() as CalculatorRouterMLBService
        CalculatorMLBRepositoryImpl(service)
    }

    val getAmountPickerDeeplinkMLBUseCase: DependencyDelegate = factory {
        // CalculatorMLBRepositoryImpl must implement CalculatorSimulationRepository, or resolving
        // the use case fails here.
        val repository = calculatorRepository.get() as CalculatorSimulationRepository
        GetAmountPickerDeeplinkMLBUseCase(repository)
    }
}
