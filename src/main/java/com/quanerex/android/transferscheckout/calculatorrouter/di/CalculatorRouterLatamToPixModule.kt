/*
 * Builds a four-layer chain for the Latam-to-Pix amount-picker flow: a Retrofit API client, a
 * service around it, a repository around the service, and a use case around the repository. Each
 * layer is registered in the module's container as a Koin BeanDefinition of Kind.Factory and
 * exposed through a DependencyDelegate. Creation is lazy: each factory lambda calls resolve() on
 * the delegate of the layer below, so resolving the use case builds the service, repository and
 * API in turn. All four delegates are assigned in init, before any factory can run.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix.CalculatorRouterLatamToPixApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix.CalculatorRouterLatamToPixService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.CalculatorLatamToPixRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetAmountPickerDeeplinkLatamToPixUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only the use-case delegate is public; the API, service and repository delegates stay private and
 * are reached only through the factory chain.
 */
class CalculatorRouterLatamToPixModule : DependencyModule() {

    /**
     * The factories are stateless companion values shared by every module instance. Those that
     * need a lower layer are curried on the module, so each instance gets a resolver lambda bound
     * to its own delegates.
     */
    companion object {

        // region calculatorServiceFactory
        private val calculatorServiceFactory = { module: CalculatorRouterLatamToPixModule ->
            { dependencyResolver: DependencyResolver -> createCalculatorService(module, dependencyResolver) }
        }

        /**
         * Gets the API through the given module's api delegate instead of through the resolver, so
         * the API definition must be registered on that same module.
         */
        private fun createCalculatorService(
            calculatorRouterLatamToPixModule: CalculatorRouterLatamToPixModule,
            dependencyResolver: DependencyResolver
        ): CalculatorRouterLatamToPixService {
            return CalculatorRouterLatamToPixService(
                calculatorRouterLatamToPixModule.api.resolve()
            )
        }
        // endregion

        // region apiFactory
        private val apiFactory =
            { dependencyResolver: DependencyResolver ->
                createApi(dependencyResolver)
            }

        private fun createApi(dependencyResolver: DependencyResolver): CalculatorRouterLatamToPixApi {
            val baseUrls = UrlPair(
                "https://mobile.payments.example/transfer-amountpicker-mla/transfer/v3/",
                "https://mobile.payments.example/beta/transfer-amountpicker-mla/transfer/v3/"
            )
            // NetworkConfig.siteType is read each time an API is created, so a later change of
            // site type only affects clients built afterwards. The when has no else branch, so a
            // new SiteType value has to get its own URL here.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> baseUrls.releaseUrl
                SiteType.OMEGA -> baseUrls.omegaUrl
            }
            return createRestClient(CalculatorRouterLatamToPixApi::class.java, baseUrl)
        }

        /**
         * The cast to T is unchecked because the localhost branch returns a value that is cast to
         * the requested API type.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> createRestClient(
            apiClass: Class<T>,
            baseUrl: String
        ): T {
            // The builder gets Gson JSON conversion, 30-second write, read and connect timeouts,
            // and a HeadersInterceptor before the client is created.
            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.setWriteTimeout(30, TimeUnit.SECONDS)
            builder.setReadTimeout(30, TimeUnit.SECONDS)
            builder.setConnectTimeout(30, TimeUnit.SECONDS)
            builder.addInterceptor(HeadersInterceptor(null))
            // A base URL containing "localhost" takes the local-service path with both MODERN_TLS
            // and CLEARTEXT connection specs, so plain HTTP is allowed there. Neither URL in
            // createApi contains "localhost", so with those values the else branch always runs.
            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createLocalService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, apiClass) as T
            } else {
                builder.createService(apiClass)
            }
        }
        // endregion

        // region calculatorRepositoryFactory
        private val calculatorRepositoryFactory =
            { calculatorRouterLatamToPixModule: CalculatorRouterLatamToPixModule ->
                { dependencyResolver: DependencyResolver ->
                    createCalculatorRepository(
                        calculatorRouterLatamToPixModule,
                        dependencyResolver
                    )
                }
            }

        /**
         * Resolves the service through the module's calculatorService delegate, which in turn
         * resolves the API, so one repository build triggers two nested resolutions.
         */
        private fun createCalculatorRepository(
            calculatorRouterLatamToPixModule: CalculatorRouterLatamToPixModule,
            dependencyResolver: DependencyResolver
        ): CalculatorLatamToPixRepositoryImpl {
            return CalculatorLatamToPixRepositoryImpl(
                calculatorRouterLatamToPixModule.calculatorService.resolve()
            )
        }
        // endregion

        // region useCaseFactory
        private val useCaseFactory = { module: CalculatorRouterLatamToPixModule ->
            { dependencyResolver: DependencyResolver -> createUseCase(module, dependencyResolver) }
        }

        /**
         * The use case is the top of the chain: building it resolves the repository, which
         * resolves the service and then the API.
         */
        private fun createUseCase(
            calculatorRouterLatamToPixModule: CalculatorRouterLatamToPixModule,
            dependencyResolver: DependencyResolver
        ): GetAmountPickerDeeplinkLatamToPixUseCase {
            return GetAmountPickerDeeplinkLatamToPixUseCase(
                calculatorRouterLatamToPixModule.calculatorRepository.resolve()
            )
        }

        // endregion
    }
    /**
     * These delegates hold only keys and the owning module. The objects they describe are created
     * when resolve() is called.
     */
    private val api: DependencyDelegate
    private val calculatorService: DependencyDelegate
    private val calculatorRepository: DependencyDelegate
    val getAmountPickerDeeplinkLatamToPixUseCase: DependencyDelegate

    init {
        // Each dependency is registered as a Koin factory definition and exposed through a delegate
        val apiFactoryDefinition = apiFactory
        // dependencyModuleContainer comes from DependencyModule; all four definitions are added to
        // this same container.
        val apiContainer = dependencyModuleContainer
        // The lambda has a Koin Module receiver and is stored for later use; it returns the module
        // paired with the instance factory registered on it.
        apiContainer.addDefinition("", CalculatorRouterLatamToPixApi::class.java) { ->
            val module: Module = this
            // In each block the qualifier, the addDefinition name and the DependencyKey name use
            // the same value, so change all three together.
            val qualifier = StringQualifier("")
            // The definition object carries both the factory lambda and the container, which is
            // how the lambda receives a DependencyResolver when Koin creates an instance.
            val definition = ApiDefinition(apiFactoryDefinition, apiContainer)
            // Declared in the root scope as Kind.Factory with no secondary bound types, so the API
            // can be looked up only by its own class.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CalculatorRouterLatamToPixApi::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            Pair(module, instanceFactory)
        }
        // The key's name and class repeat those passed to addDefinition, which pairs this delegate
        // with the definition above.
        api = DependencyDelegate(
            DependencyKey("", CalculatorRouterLatamToPixApi::class.java),
            this@CalculatorRouterLatamToPixModule
        )

        // The curried factory is bound to this instance now, but it reads the api delegate only
        // when it runs, after init has assigned every delegate.
        val serviceFactoryDefinition = calculatorServiceFactory(this@CalculatorRouterLatamToPixModule)
        val serviceContainer = dependencyModuleContainer
        serviceContainer.addDefinition("", CalculatorRouterLatamToPixService::class.java) { ->
            val module: Module = this
            val qualifier = StringQualifier("")
            val definition = CalculatorServiceDefinition(serviceFactoryDefinition, serviceContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CalculatorRouterLatamToPixService::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            Pair(module, instanceFactory)
        }
        calculatorService = DependencyDelegate(
            DependencyKey("", CalculatorRouterLatamToPixService::class.java),
            this@CalculatorRouterLatamToPixModule
        )

        // Same pattern as the service block, one layer up: the bound factory later resolves this
        // module's calculatorService delegate.
        val repositoryFactoryDefinition = calculatorRepositoryFactory(this@CalculatorRouterLatamToPixModule)
        val repositoryContainer = dependencyModuleContainer
        repositoryContainer.addDefinition("", CalculatorLatamToPixRepositoryImpl::class.java) { ->
            val module: Module = this
            val qualifier = StringQualifier("")
            val definition = CalculatorRepositoryDefinition(repositoryFactoryDefinition, repositoryContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CalculatorLatamToPixRepositoryImpl::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            Pair(module, instanceFactory)
        }
        calculatorRepository = DependencyDelegate(
            DependencyKey("", CalculatorLatamToPixRepositoryImpl::class.java),
            this@CalculatorRouterLatamToPixModule
        )

        // Binds the top-layer factory to this module, so it resolves this instance's
        // calculatorRepository delegate.
        val useCaseFactoryDefinition = useCaseFactory(this@CalculatorRouterLatamToPixModule)
        val useCaseContainer = dependencyModuleContainer
        useCaseContainer.addDefinition("", GetAmountPickerDeeplinkLatamToPixUseCase::class.java) { ->
            val module: Module = this
            val qualifier = StringQualifier("")
            val definition = GetAmountPickerDeeplinkLatamToPixUseCaseDefinition(useCaseFactoryDefinition, useCaseContainer)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    GetAmountPickerDeeplinkLatamToPixUseCase::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            Pair(module, instanceFactory)
        }
        // This public delegate is the module's entry point. Resolving it walks the whole chain
        // from use case down to the HTTP client, and each layer is declared as Kind.Factory.
        getAmountPickerDeeplinkLatamToPixUseCase = DependencyDelegate(
            DependencyKey("", GetAmountPickerDeeplinkLatamToPixUseCase::class.java),
            this@CalculatorRouterLatamToPixModule
        )
    }
}
