/*
 * Wires the scheduled transfer-validation chain into the module's container: an API client, then
 * TransferValidationsRepository over it, then TransferValidationsScheduledRepositoryImpl, then
 * GetTransferValidationsScheduledUseCase. Each layer is registered under its class with an empty
 * qualifier, and a DependencyDelegate is then keyed by the same pair. Each factory reaches the
 * layer below through that layer's delegate. So the layers are registered bottom-up and should be
 * resolved only after init has finished.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.RecentDefinitionApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled.TransferValidationsRepository
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsScheduledRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorSessionRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsScheduledUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class TransferValidationsScheduledModule : DependencyModule() {
    /**
     * The only non-private delegate, and the way outside callers get the use case.
     */
    val getTransferValidationsScheduledUseCase: DependencyDelegate

    private val transferValidationsRepository: DependencyDelegate

    /**
     * Despite the name, this holds the key for TransferValidationsRepository, while
     * transferValidationsRepository holds the key for the impl class.
     */
    private val transferValidationsService: DependencyDelegate

    private val api: DependencyDelegate

    init {
        // Builds a fresh client each time the factory runs. The resolver argument is ignored
        // because everything comes from NetworkConfig and fixed values.
        val apiFactory = { _: DependencyResolver ->
            val urls = UrlPair(
                "https://mobile.backend.example/multiplayer-wrapper/transfer/v1/",
                "https://mobile.backend.example/multiplayer-wrapper/beta/transfer/v1/"
            )
            val baseUrl = when (NetworkConfig.siteType) {
                // The when must cover every SiteType value, so adding one fails compilation until
                // it is mapped to a URL here.
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }
            val builder = RestClient.newBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            val timeout = 30L
            val unit = TimeUnit.SECONDS
            builder.writeTimeout(timeout, unit)
            builder.readTimeout(timeout, unit)
            builder.connectTimeout(timeout, unit)
            builder.addInterceptor(HeadersInterceptor(null))
            // Local endpoints are built with explicit connection specs
            (if (baseUrl.contains("localhost")) {
                // CLEARTEXT is listed beside MODERN_TLS so plain http is allowed for these local
                // hosts.
                BannerRightImageUtils.createWithConnectionSpecs(
                    arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                    builder,
                    RecentDefinitionApi::class.java
                )
            } else {
                // This branch runs for both URLs above, since the localhost test is a plain
                // substring check and neither URL contains that text.
                builder.create(RecentDefinitionApi::class.java)
            }) as RecentDefinitionApi
        }
        // The delegate below repeats this class and empty qualifier. Keep the two identical when
        // editing either.
        val apiContainer = dependencyModuleContainer
        apiContainer.register(
            "",
            RecentDefinitionApi::class.java,
            ApiBeanDefinition("", apiFactory, apiContainer)
        )
        api = DependencyDelegate(DependencyKey("", RecentDefinitionApi::class.java as Class<Any>), this)

        val serviceContainer = dependencyModuleContainer
        // The factory reads api when it runs, not now, so assigning api above is enough as long as
        // nothing resolves during init.
        serviceContainer.register(
            "",
            TransferValidationsRepository::class.java,
            TransferValidationsServiceBeanDefinition(
                "",
                { _: DependencyResolver ->
                    TransferValidationsRepository(api.get() as RecentDefinitionApi)
                },
                serviceContainer
            )
        )
        transferValidationsService = DependencyDelegate(
            DependencyKey("", TransferValidationsRepository::class.java as Class<Any>),
            this
        )

        val repositoryContainer = dependencyModuleContainer
        // Registered under the concrete impl class rather than an interface, so lookups of this
        // layer must use TransferValidationsScheduledRepositoryImpl.
        repositoryContainer.register(
            "",
            TransferValidationsScheduledRepositoryImpl::class.java,
            TransferValidationsRepositoryBeanDefinition(
                "",
                { _: DependencyResolver ->
                    TransferValidationsScheduledRepositoryImpl(transferValidationsService.get() as TransferValidationsRepository)
                },
                repositoryContainer
            )
        )
        transferValidationsRepository = DependencyDelegate(
            DependencyKey("", TransferValidationsScheduledRepositoryImpl::class.java as Class<Any>),
            this
        )

        val useCaseContainer = dependencyModuleContainer
        // The factory casts the resolved impl to CalculatorSessionRepository. If the impl stops
        // implementing it, resolution throws ClassCastException.
        useCaseContainer.register(
            "",
            GetTransferValidationsScheduledUseCase::class.java,
            GetTransferValidationsScheduledUseCaseBeanDefinition(
                "",
                { _: DependencyResolver ->
                    GetTransferValidationsScheduledUseCase(transferValidationsRepository.get() as CalculatorSessionRepository)
                },
                useCaseContainer
            )
        )
        // Resolving this delegate makes the use case factory fetch the impl, which fetches the
        // repository, which fetches the API client.
        getTransferValidationsScheduledUseCase = DependencyDelegate(
            DependencyKey("", GetTransferValidationsScheduledUseCase::class.java as Class<Any>),
            this
        )
    }
}
