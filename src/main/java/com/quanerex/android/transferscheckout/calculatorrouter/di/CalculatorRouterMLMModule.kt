/*
 * Builds the dependency chain behind the amount-picker deeplink lookup. The API client comes
 * first, then CalculatorRouterMLMService wraps it, CalculatorMLMRepositoryImpl wraps the service,
 * and GetAmountPickerDeeplinkMLMUseCase wraps the repository. Each factory resolves the one before
 * it with get(). The use case is the only non-private binding. The base URL comes from the global
 * NetworkConfig.siteType, read when the API factory's block runs.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm.AmountPickerApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm.CalculatorRouterMLMService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorMLMRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkMLMUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal class CalculatorRouterMLMModule : DependencyModule() {

    /**
     * Builds the AmountPickerApi from a URL chosen by site type, with Gson conversion, one timeout
     * and the headers interceptor.
     */
    private val api = factory {
        val urlPair = UrlPair(
            releaseUrl = "https://mobile.payments.example/transfer-amountpicker-mlm/transfer/v1/",
            omegaUrl = "https://mobile.payments.example/transfer-amountpicker-mlm/beta/transfer/v1/",
        )

        // This when has no else branch, so a new SiteType value will not compile until it gets a
        // URL here.
        val url = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urlPair.releaseUrl
            SiteType.OMEGA -> urlPair.omegaUrl
        }

        // The same 30-second limit applies to write, read and connect.
        val timeoutSeconds = 30L

        val builder = RestClient.createBuilder(url).apply {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            setConnectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            addInterceptor(HeadersInterceptor(null))
        }

        // Local endpoints are built with a dedicated client setup
        if (url.contains("localhost")) {
            // Passing both MODERN_TLS and CLEARTEXT specs lets OkHttp accept plain http as well as
            // TLS for the local host.
            BannerRightImageUtils.withInterceptors(
                arrayOf(
                    okhttp3.ConnectionSpec.MODERN_TLS,
                    okhttp3.ConnectionSpec.CLEARTEXT,
                ),
                builder,
                AmountPickerApi::class.java
            )
        } else {
            builder.createService(AmountPickerApi::class.java)
        }
    }

    private val calculatorService = factory {
        CalculatorRouterMLMService(api.get())
    }

    private val calculatorRepository = factory {
        CalculatorMLMRepositoryImpl(
            service = calculatorService.get()
        )
    }

    val getAmountPickerDeeplinkMLMUseCase = factory {
        GetAmountPickerDeeplinkMLMUseCase(
            repository = calculatorRepository.get()
        )
    }
}
