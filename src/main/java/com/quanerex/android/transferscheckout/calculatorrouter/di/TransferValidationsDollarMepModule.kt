/*
 * Builds the chain that serves dollar MEP transfer validations: a REST API client, a service
 * wrapping it, a repository wrapping the service, and a use case wrapping the repository. Each
 * definition takes its predecessor through get(), so data flows API to service to repository to
 * use case. Only the use case is public, so other modules reach this chain only through it.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep.RecentDefinitionDollarMepApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep.TransferValidationsDollarMepService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsDollarMepRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsDollarMepUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class TransferValidationsDollarMepModule : DependencyModule() {

    private val api = define<RecentDefinitionDollarMepApi> {
        val urls = UrlPair(
            "https://mobile.transfers.example/multiplayer/social_wrapper/transfer/v1/",
            "https://mobile.transfers.example/multiplayer/beta/social_wrapper/transfer/v1/"
        )
        // The when is used as a value, so it must cover every site type: RELEASE takes the release
        // URL and OMEGA takes the beta URL.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.release
            SiteType.OMEGA -> urls.beta
        }

        // Gson converts request and response bodies, and write, read and connect timeouts are each
        // capped at 30 seconds.
        val builder = RestClient.createBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .setWriteTimeout(30, TimeUnit.SECONDS)
            .setReadTimeout(30, TimeUnit.SECONDS)
            .setConnectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeadersInterceptor(null))

        // Local hosts get a separately configured service
        if (baseUrl.contains("localhost")) {
            // This branch passes OkHttp's MODERN_TLS and CLEARTEXT connection specs, so a
            // localhost URL can be reached over plain HTTP as well as TLS.
            BannerRightImageUtils.createService(
                arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                builder,
                RecentDefinitionDollarMepApi::class.java
            )
        } else {
            // Any other host gets its service straight from the builder, with no custom connection
            // specs.
            builder.createService(RecentDefinitionDollarMepApi::class.java)
        }
    }

    private val transferValidationsService = define<TransferValidationsDollarMepService> {
        TransferValidationsDollarMepService(
            api = api.get(),
        )
    }

    private val transferValidationsRepository = define<TransferValidationsDollarMepRepositoryImpl> {
        TransferValidationsDollarMepRepositoryImpl(
            service = transferValidationsService.get(),
        )
    }

    /**
     * The only public entry point; resolving it pulls in the repository, service and API
     * definitions through their get() calls.
     */
    val getTransferValidationsDollarMepUseCase = define<GetTransferValidationsDollarMepUseCase> {
        GetTransferValidationsDollarMepUseCase(
            repository = transferValidationsRepository.get()
        )
    }
}
