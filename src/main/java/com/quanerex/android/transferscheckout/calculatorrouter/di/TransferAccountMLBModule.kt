/*
 * Wires the MLB transfer account chain as dependency definitions: a REST API client, a service
 * over it, a repository over the service, and three use cases built on the repository. While the
 * module is constructed, each property adds a definition factory to the module's container and
 * keeps a DependencyDelegate for the same name and class. The creation lambdas capture the module
 * and fetch their inputs through its delegates. A use case therefore resolves the repository,
 * which resolves the service, which resolves the API. Property declaration order fixes the order
 * in which definitions are added.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb.TransferAccountMLBApi
import com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb.TransferAccountMLBService
import com.quanerex.android.transferscheckout.calculatorrouter.data.repositories.TransferValidationsMLBRepositoryImpl
import com.quanerex.android.transferscheckout.calculatorrouter.domain.repositories.CalculatorTransferRepository
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferAccountMLBUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferFormAccountUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.GetTransferPixAccountUseCase
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.UrlPair
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Only the three use-case delegates are public properties; the API, service and repository
 * delegates are private.
 */
class TransferAccountMLBModule : DependencyModule() {
    /**
     * Registers the API definition, then returns a delegate built from the same name and class,
     * which the service factory resolves.
     */
    private val api = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            TransferAccountMLBApi::class.java,
            ApiDefinitionFactory("", { resolver -> createApi(resolver) }, container),
        )
        DependencyDelegate(DependencyKey("", TransferAccountMLBApi::class.java), this)
    }

    /**
     * The lambda passes this module to createTransferAccountService so it can reach the api
     * delegate.
     */
    private val transferAccountService = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            TransferAccountMLBService::class.java,
            TransferAccountServiceDefinitionFactory(
                "",
                { resolver -> createTransferAccountService(resolver, this) },
                container,
            ),
        )
        DependencyDelegate(DependencyKey("", TransferAccountMLBService::class.java), this)
    }

    /**
     * Registered under the concrete TransferValidationsMLBRepositoryImpl class, while the use case
     * factories cast the resolved object to the CalculatorTransferRepository interface.
     */
    private val transferAccountRepository = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            TransferValidationsMLBRepositoryImpl::class.java,
            TransferAccountRepositoryDefinitionFactory(
                "",
                { resolver -> createTransferAccountRepository(resolver, this) },
                container,
            ),
        )
        DependencyDelegate(DependencyKey("", TransferValidationsMLBRepositoryImpl::class.java), this)
    }

    /**
     * Resolving this use case pulls the repository, then the service, then the API through the
     * module's delegates.
     */
    val getTransferAccountMLBUseCase = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            GetTransferAccountMLBUseCase::class.java,
            GetTransferAccountMLBUseCaseDefinitionFactory(
                "",
                { resolver -> createGetTransferAccountMLBUseCase(resolver, this) },
                container,
            ),
        )
        DependencyDelegate(DependencyKey("", GetTransferAccountMLBUseCase::class.java), this)
    }

    /**
     * Built on the same repository delegate as the other two use cases.
     */
    val getTransferPixAccountUseCase = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            GetTransferPixAccountUseCase::class.java,
            GetTransferPixAccountUseCaseDefinitionFactory(
                "",
                { resolver -> createGetTransferPixAccountUseCase(resolver, this) },
                container,
            ),
        )
        DependencyDelegate(DependencyKey("", GetTransferPixAccountUseCase::class.java), this)
    }

    /**
     * Same wiring as the two use cases above, with its own definition factory class.
     */
    val getTransferFormAccountUseCase = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            GetTransferFormAccountUseCase::class.java,
            GetTransferFormAccountUseCaseDefinitionFactory(
                "",
                { resolver -> createGetTransferFormAccountUseCase(resolver, this) },
                container,
            ),
        )
        DependencyDelegate(DependencyKey("", GetTransferFormAccountUseCase::class.java), this)
    }

    companion object {
        /**
         * Picks the base URL by site type, sets up a RestClient builder with a Gson converter,
         * timeouts and a headers interceptor, then creates the API proxy from it.
         */
        private fun createApi(resolver: DependencyResolver): TransferAccountMLBApi {
            val urls = UrlPair(
                releaseUrl = "https://mobile.api.example/ab-moneyout-mlb/",
                omegaUrl = "https://mobile.api.example/ab-moneyout-mlb/beta/",
            )
            // As an expression with no else branch, this when must cover every SiteType value;
            // OMEGA selects the beta path and RELEASE the release path.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }
            // apply returns the configured builder, so run below receives it as this; the final
            // cast throws ClassCastException if either branch yields another type.
            return RestClient.createBuilder(baseUrl).apply {
                this.addConverterFactory(GsonConverterFactory.create())
                // Write, read and connect each time out after 30 seconds.
                this.setWriteTimeout(30, TimeUnit.SECONDS)
                this.setReadTimeout(30, TimeUnit.SECONDS)
                this.setConnectTimeout(30, TimeUnit.SECONDS)
                this.addInterceptor(HeadersInterceptor(null))
            }.run {
                // Local endpoints are built with their own connection specs.
                if (baseUrl.contains("localhost")) {
                    // Passing CLEARTEXT alongside MODERN_TLS lets the client also use plain HTTP
                    // to a local host.
                    BannerRightImageUtils.createService(
                        arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                        this,
                        TransferAccountMLBApi::class.java,
                    )
                } else {
                    // Other hosts use the builder's own createService with no connection specs
                    // passed in.
                    createService(
                        TransferAccountMLBApi::class.java,
                    )
                }
            } as TransferAccountMLBApi
        }

        /**
         * The API comes from the module's private api delegate; the cast fails at runtime if the
         * delegate yields anything else.
         */
        private fun createTransferAccountService(
            resolver: DependencyResolver,
            module: TransferAccountMLBModule,
        ): TransferAccountMLBService =
            TransferAccountMLBService(module.api.resolve() as TransferAccountMLBApi)

        /**
         * Wraps the resolved service; the result is registered under the concrete class and later
         * used through its interface.
         */
        private fun createTransferAccountRepository(
            resolver: DependencyResolver,
            module: TransferAccountMLBModule,
        ): TransferValidationsMLBRepositoryImpl =
            TransferValidationsMLBRepositoryImpl(
                module.transferAccountService.resolve() as TransferAccountMLBService,
            )

        /**
         * Each of the three use case factories casts the repository to
         * CalculatorTransferRepository, so the concrete class must implement it.
         */
        private fun createGetTransferAccountMLBUseCase(
            resolver: DependencyResolver,
            module: TransferAccountMLBModule,
        ): GetTransferAccountMLBUseCase =
            GetTransferAccountMLBUseCase(
                module.transferAccountRepository.resolve() as CalculatorTransferRepository,
            )

        /**
         * Gets the same repository definition as the other use cases through the module's
         * delegate.
         */
        private fun createGetTransferPixAccountUseCase(
            resolver: DependencyResolver,
            module: TransferAccountMLBModule,
        ): GetTransferPixAccountUseCase =
            GetTransferPixAccountUseCase(
                module.transferAccountRepository.resolve() as CalculatorTransferRepository,
            )

        /**
         * Like the two factories above, differing only in the use case class built.
         */
        private fun createGetTransferFormAccountUseCase(
            resolver: DependencyResolver,
            module: TransferAccountMLBModule,
        ): GetTransferFormAccountUseCase =
            GetTransferFormAccountUseCase(
                module.transferAccountRepository.resolve() as CalculatorTransferRepository,
            )
    }
}
