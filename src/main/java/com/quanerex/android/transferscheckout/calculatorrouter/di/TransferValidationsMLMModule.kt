/*
 * Wires a four-step chain for transfer validations. A RecentDefinitionApi client, built against a
 * base URL picked by site type, feeds a TransferValidationsMLMService, which feeds a
 * TransferValidationsMlmRepositoryImpl, which feeds a GetTransferValidationsMLMUseCase. The init
 * block registers each step as a Koin factory bean in the root scope under an empty name and keeps
 * a DependencyDelegate for it. Each companion builder resolves the previous step through the
 * module's delegate fields. So resolving the use case pulls in the repository, the service and the
 * API client in turn.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm.RecentDefinitionApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm.TransferValidationsMLMService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsMlmRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorLtpixRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferValidationsMLMUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Of the four delegate fields, only getTransferValidationsMLMUseCase is public; the api, service
 * and repository delegates are reachable only through the companion builders.
 */
class TransferValidationsMLMModule : DependencyModule() {

    /**
     * Each delegate is assigned in init right after its definition is added, so all four are set
     * before any factory lambda can run and read them.
     */
    private val api: DependencyDelegate
    private val transferValidationsService: DependencyDelegate
    private val transferValidationsRepository: DependencyDelegate
    val getTransferValidationsMLMUseCase: DependencyDelegate

    // Each dependency is registered as a Koin factory and then exposed through a delegate keyed by its class.
    init {
        // The lambda's receiver is the resolver Koin supplies at creation time, and it is passed
        // straight on to createApi.
        val apiFactory: DependencyResolver.() -> RecentDefinitionApi = { createApi(this) }
        val apiContainer = dependencyModuleContainer
        // The key pairs an empty name with the concrete class, and the delegate below is built
        // from that same pair.
        apiContainer.addDefinition("", RecentDefinitionApi::class.java) {
            val qualifier = StringQualifier("")
            val definition = ApiDefinition(apiFactory, apiContainer)
            // The BeanDefinition takes the root scope, the primary type, the empty-name qualifier,
            // the wrapped factory, the Factory kind and an empty list of secondary types.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RecentDefinitionApi::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // The addDefinition receiver is handed back together with the instance factory that
            // was just registered.
            Pair(this, instanceFactory)
        }
        // The unchecked cast to Class<Any> lets DependencyKey take a typed class literal.
        api = DependencyDelegate(DependencyKey("", RecentDefinitionApi::class.java as Class<Any>), this)

        // Inside the lambda, this is the resolver, so the labelled
        // this@TransferValidationsMLMModule is needed to give the builder the module whose api
        // delegate it resolves.
        val serviceFactory: DependencyResolver.() -> TransferValidationsMLMService = {
            createTransferValidationsService(this@TransferValidationsMLMModule, this)
        }
        val serviceContainer = dependencyModuleContainer
        serviceContainer.addDefinition("", TransferValidationsMLMService::class.java) {
            val qualifier = StringQualifier("")
            val definition = TransferValidationsServiceDefinition(serviceFactory, serviceContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    TransferValidationsMLMService::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        transferValidationsService = DependencyDelegate(DependencyKey("", TransferValidationsMLMService::class.java as Class<Any>), this)

        // The repository is registered and keyed under the Impl class, not under the
        // CalculatorLtpixRepository interface that the use case asks for.
        val repositoryFactory: DependencyResolver.() -> TransferValidationsMlmRepositoryImpl = {
            createTransferValidationsRepository(this@TransferValidationsMLMModule, this)
        }
        val repositoryContainer = dependencyModuleContainer
        repositoryContainer.addDefinition("", TransferValidationsMlmRepositoryImpl::class.java) {
            val qualifier = StringQualifier("")
            val definition = TransferValidationsRepositoryDefinition(repositoryFactory, repositoryContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    TransferValidationsMlmRepositoryImpl::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        transferValidationsRepository = DependencyDelegate(DependencyKey("", TransferValidationsMlmRepositoryImpl::class.java as Class<Any>), this)

        // This is the last link in the chain, and it is the one exposed through the public
        // delegate.
        val useCaseFactory: DependencyResolver.() -> GetTransferValidationsMLMUseCase = {
            createTransferValidationsMLMUseCase(this@TransferValidationsMLMModule, this)
        }
        val useCaseContainer = dependencyModuleContainer
        useCaseContainer.addDefinition("", GetTransferValidationsMLMUseCase::class.java) {
            val qualifier = StringQualifier("")
            val definition = GetTransferValidationsMLMUseCaseDefinition(useCaseFactory, useCaseContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetTransferValidationsMLMUseCase::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        getTransferValidationsMLMUseCase = DependencyDelegate(DependencyKey("", GetTransferValidationsMLMUseCase::class.java as Class<Any>), this)
    }

    companion object {
        /**
         * The repository delegate is resolved and cast to the CalculatorLtpixRepository interface,
         * so the use case only depends on that type. The resolver argument b is not read here.
         */
        private fun buildTransferValidationsMLMUseCase(module: TransferValidationsMLMModule, b: DependencyResolver): GetTransferValidationsMLMUseCase = GetTransferValidationsMLMUseCase(
            module.transferValidationsRepository.resolve() as CalculatorLtpixRepository
        )

        @JvmStatic
        fun createTransferValidationsMLMUseCase(module: TransferValidationsMLMModule, b: DependencyResolver): GetTransferValidationsMLMUseCase = buildTransferValidationsMLMUseCase(module, b)

        /**
         * The repository is built from whatever the service delegate resolves to.
         */
        private fun buildTransferValidationsRepository(module: TransferValidationsMLMModule, b: DependencyResolver): TransferValidationsMlmRepositoryImpl = TransferValidationsMlmRepositoryImpl(
            module.transferValidationsService.resolve() as TransferValidationsMLMService
        )

        @JvmStatic
        fun createTransferValidationsRepository(module: TransferValidationsMLMModule, b: DependencyResolver): TransferValidationsMlmRepositoryImpl = buildTransferValidationsRepository(module, b)

        /**
         * The service is built from the resolved RecentDefinitionApi client.
         */
        private fun buildTransferValidationsService(module: TransferValidationsMLMModule, b: DependencyResolver): TransferValidationsMLMService = TransferValidationsMLMService(
            module.api.resolve() as RecentDefinitionApi
        )

        @JvmStatic
        fun createTransferValidationsService(module: TransferValidationsMLMModule, b: DependencyResolver): TransferValidationsMLMService = buildTransferValidationsService(module, b)

        /**
         * Builds a fresh REST client each time it is called. It adds a Gson converter, timeouts
         * and a header interceptor before creating the API implementation.
         */
        private fun buildApi(b: DependencyResolver): RecentDefinitionApi {
            val urls = UrlPair(
                releaseUrl = "https://mobile.example/transfer-flows-wrapper-mlm/transfer/v1/",
                omegaUrl = "https://mobile.example/beta/transfer-flows-wrapper-mlm/transfer/v1/"
            )
            // The when is used as an expression with no else branch, so it must cover every
            // SiteType; adding a new site type means adding a URL branch here.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl)
            val gsonConverter = GsonConverterFactory.create()
            builder.addConverterFactory(gsonConverter)

            // A single 30-second value is used for the write, read and connect timeouts alike.
            val timeout = 30L
            builder.setWriteTimeout(timeout, TimeUnit.SECONDS)
            builder.setReadTimeout(timeout, TimeUnit.SECONDS)
            builder.setConnectTimeout(timeout, TimeUnit.SECONDS)
            builder.addInterceptor(HeadersInterceptor(null))

            // For a localhost base URL, the service is created with both MODERN_TLS and CLEARTEXT
            // connection specs, so plain HTTP connections are allowed alongside TLS.
            if (baseUrl.contains("localhost")) {
                return BannerRightImageUtils.createLocalhostService(arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT), builder, RecentDefinitionApi::class.java)
            } else {
                // In every other case, the configured builder creates the RecentDefinitionApi
                // implementation directly.
                return builder.createService(RecentDefinitionApi::class.java)
            }
        }

        /**
         * This is the public static entry point that the api factory lambda in init calls.
         */
        @JvmStatic
        fun createApi(b: DependencyResolver): RecentDefinitionApi = buildApi(b)
    }
}
