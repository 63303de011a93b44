/*
 * Builds the LatamToPix transfer-validations chain for dependency injection: a Retrofit API,
 * wrapped by a service, then a repository, then the use case. The use case is the only public
 * member. Each factory gets the layer below it through get(). The API points at a base URL picked
 * from the current site type. It uses Gson conversion, 30-second connect, write and read timeouts,
 * and a header interceptor.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix.TransferValidationsLatamToPixApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix.TransferValidationsLatamToPixService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsLatamToPixRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsLatamToPixUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal class TransferValidationsLatamToPixModule : DependencyModule() {

    private val api = factory {
        val urls = UrlPair(
            releaseUrl = "https://api.wallet.example/multiplayer-wrapper/transfer/v1/",
            omegaUrl = "https://api.wallet.example/multiplayer-wrapper/beta/transfer/v1/"
        )
        // This `when` is used as a value, so it must cover every SiteType; adding a new SiteType
        // fails to compile until it gets a URL here.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }

        val builder = RestClient.newBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(HeadersInterceptor(null))

        // Local hosts are built with their own connection specs
        if (baseUrl.contains("localhost")) {
            // CLEARTEXT next to MODERN_TLS lets the client open plain HTTP connections as well as
            // TLS ones. Both branches return the built API, which becomes the factory's value.
            BannerRightImageUtils.createWithConnectionSpecs(
                arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                builder,
                TransferValidationsLatamToPixApi::class.java
            )
        } else {
            // For non-local hosts the API is created straight from the builder, without passing
            // connection specs.
            builder.create(TransferValidationsLatamToPixApi::class.java)
        }
    }

    private val transferValidationsService = factory {
        TransferValidationsLatamToPixService(api.get())
    }

    private val transferValidationsRepository = factory {
        TransferValidationsLatamToPixRepositoryImpl(transferValidationsService.get())
    }

    val getTransferValidationsLatamToPixUseCase = factory {
        GetTransferValidationsLatamToPixUseCase(transferValidationsRepository.get())
    }
}
