/*
 * Builds a four-step chain for transfer validations: a Retrofit-style RecentDefinitionApi, a
 * TransferValidationsMLAService over it, a TransferValidationsMLARepositoryImpl over the service,
 * and GetTransferValidationsMLAUseCase over the repository. Each property's initializer adds a
 * definition to the inherited container under the empty name, then keeps a DependencyDelegate for
 * the same key. Each factory lambda reaches the layer below through that layer's delegate instead
 * of the resolver argument.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.RecentDefinitionApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla.TransferValidationsMLAService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsMLARepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorDollarRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsMLAUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

class TransferValidationsMLAModule : DependencyModule() {
    /**
     * Registration is a side effect of initializing this property; the value it keeps is only the
     * delegate used to fetch the API later.
     */
    private val api = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            RecentDefinitionApi::class.java,
            TransferValidationsApiDefinition("", { resolver ->
                val urls = UrlPair(
                    releaseUrl = "https://mobile.payments.example/mobile-multiplayer-wrapper/transfer/v1/",
                    omegaUrl = "https://mobile.payments.example/mobile-multiplayer-wrapper/beta/transfer/v1/"
                )
                // The site type is read inside the factory lambda, so it reflects NetworkConfig
                // when the factory runs, not when the module was constructed.
                val siteType = NetworkConfig.siteType
                // This when has no else branch, so it must cover every SiteType constant; adding
                // one means adding a branch here.
                val baseUrl = when (siteType) {
                    SiteType.RELEASE -> urls.releaseUrl
                    SiteType.OMEGA -> urls.omegaUrl
                }
                // Responses are parsed with Gson, write, read and connect timeouts are each 30
                // seconds, and every request passes through a HeadersInterceptor built with null.
                val restClientBuilder = RestClient.createBuilder(baseUrl).apply {
                    addConverterFactory(GsonConverterFactory.create())
                    setWriteTimeout(30L, TimeUnit.SECONDS)
                    setReadTimeout(30L, TimeUnit.SECONDS)
                    setConnectTimeout(30L, TimeUnit.SECONDS)
                    addInterceptor(HeadersInterceptor(null))
                }
                // Local hosts are built with their own connection specs
                if (baseUrl.contains("localhost")) {
                    // Any base URL containing "localhost" is built through createServiceWithSpecs,
                    // which gets both modern TLS and cleartext connection specs.
                    BannerRightImageUtils.createServiceWithSpecs(
                        arrayOf(
                            okhttp3.ConnectionSpec.MODERN_TLS,
                            okhttp3.ConnectionSpec.CLEARTEXT
                        ),
                        restClientBuilder,
                        RecentDefinitionApi::class.java
                    )
                } else {
                    // Every other host uses the builder's own createService with no extra specs.
                    restClientBuilder.createService(RecentDefinitionApi::class.java)
                }
            }, container)
        )
        // The key pairs the empty name with the API class, which is cast to Class<Any> to fit the
        // key, so it matches the definition added above.
        DependencyDelegate(DependencyKey("", RecentDefinitionApi::class.java as Class<Any>), this)
    }

    /**
     * The service factory takes its API from the api delegate and casts the result to
     * RecentDefinitionApi.
     */
    private val transferValidationsService = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            TransferValidationsMLAService::class.java,
            TransferValidationsServiceDefinition("", { resolver ->
                TransferValidationsMLAService(api.get() as RecentDefinitionApi)
            }, container)
        )
        DependencyDelegate(DependencyKey("", TransferValidationsMLAService::class.java as Class<Any>), this)
    }

    /**
     * The repository is registered under its concrete class, but the use case factory casts it to
     * CalculatorDollarRepository, so the implementation has to keep implementing that interface or
     * the cast fails when the use case is resolved.
     */
    private val transferValidationsRepository = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            TransferValidationsMLARepositoryImpl::class.java,
            TransferValidationsRepositoryDefinition("", { resolver ->
                TransferValidationsMLARepositoryImpl(transferValidationsService.get() as TransferValidationsMLAService)
            }, container)
        )
        DependencyDelegate(DependencyKey("", TransferValidationsMLARepositoryImpl::class.java as Class<Any>), this)
    }

    /**
     * This is the only public property. Its factory calls the repository delegate, whose factory
     * calls the service delegate, whose factory calls the api delegate.
     */
    val getTransferValidationsMLAUseCase = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            GetTransferValidationsMLAUseCase::class.java,
            TransferValidationsUseCaseDefinition("", { resolver ->
                GetTransferValidationsMLAUseCase(transferValidationsRepository.get() as CalculatorDollarRepository)
            }, container)
        )
        DependencyDelegate(DependencyKey("", GetTransferValidationsMLAUseCase::class.java as Class<Any>), this)
    }
}
