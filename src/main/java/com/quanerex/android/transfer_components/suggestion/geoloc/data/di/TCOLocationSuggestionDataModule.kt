/*
 * Builds the dependency graph for geolocation suggestions: a ComponentMonitor feeds
 * CacheErrorLogger and SuggestionTracer, the logger feeds local storage and the cache
 * configuration, the repository combines the remote API, local storage and configuration, and an
 * IO dispatcher stands alone. Each property initializer calls a private method that wraps a
 * companion provide function in a resolver lambda, registers it on dependencyModuleContainer under
 * a name and class with a definition object, and returns a DependencyDelegate keyed by the same
 * name and class. Providers reach their dependencies through the module's delegates with get() and
 * a cast, not through the resolver they receive.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfer_components.suggestion.geoloc.data.CacheErrorLogger
import com.quanerex.android.transfer_components.suggestion.geoloc.data.SuggestionTracer
import com.quanerex.android.transfer_components.suggestion.geoloc.data.TCOLocationSuggestionRepository
import com.quanerex.android.transfer_components.suggestion.geoloc.data.local.TCOLocationSuggestionLocalStorage
import com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.api.SuggestionGeolocationApi
import com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.odr.TCOLocationSuggestionConfiguration
import com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.provider.ProviderConfig
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider
import com.quanerex.android.transfers_components.presentation.ComponentMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The property initializers below run after the DependencyModule constructor, so the inherited
 * dependencyModuleContainer is filled as soon as an instance is created.
 */
internal class TCOLocationSuggestionDataModule : DependencyModule() {

    companion object {
        fun provideRemoteApi(resolver: DependencyResolver): SuggestionGeolocationApi {
            // Locale.ROOT keeps the lowercasing independent of the device locale; siteId is null
            // when there is no site or the site has no name.
            val siteId = SiteProvider.getInstance().site?.name?.lowercase(Locale.ROOT)

            // The predicate compares only siteId with MLA and never looks at the element, so
            // provider is the list's first entry for site MLA and null for any other site or for
            // an empty list. Example: the name "MLA" becomes "mla" and matches.
            val provider = ProviderConfig.providers.firstOrNull {
                SiteId.MLA.name.lowercase(Locale.ROOT) == siteId
            }

            // A matching provider switches to the suggestions wrapper URLs, otherwise the defaults apply
            val baseUrlProvider = if (provider != null) {
                UrlBaseProvider(
                    release = "https://mobile.wallet.example/transfers-suggestions-wrapper/mla/",
                    omega = "https://mobile.wallet.example/transfers-suggestions-wrapper/beta/"
                )
            } else {
                ProviderConfig.defaultUrls
            }

            // There is no else branch, so each SiteType value needs its own URL choice here, and a
            // new value would have to be added.
            val baseUrl = when (ApiFactory.siteType) {
                ApiFactory.SiteType.RELEASE -> baseUrlProvider.release
                ApiFactory.SiteType.OMEGA -> baseUrlProvider.omega
            }

            // The write, read and connect timeouts are all 30 seconds; Gson converts the JSON
            // bodies for the service.
            val builder = RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(30, TimeUnit.SECONDS)
                .setReadTimeout(30, TimeUnit.SECONDS)
                .addConnectTimeout(30, TimeUnit.SECONDS)

            // A localhost base URL gets the MODERN_TLS and CLEARTEXT specs, and CLEARTEXT lets
            // OkHttp use plain HTTP; any other URL uses the builder's own createService.
            return if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, SuggestionGeolocationApi::class.java)
            } else {
                builder.createService(SuggestionGeolocationApi::class.java)
            }
        }

        fun provideLocalStorage(
            module: TCOLocationSuggestionDataModule,
            resolver: DependencyResolver
        ): TCOLocationSuggestionLocalStorage {
            // The as-cast fails at run time if the delegate yields another type; every delegate
            // cast below behaves the same way.
            return TCOLocationSuggestionLocalStorage(
                storageProvider = StorageProvider.instance,
                errorLogger = module.observability.get() as CacheErrorLogger
            )
        }

        fun provideRepository(
            module: TCOLocationSuggestionDataModule,
            resolver: DependencyResolver
        ): TCOLocationSuggestionRepository {
            // Building a repository reads three delegates, and their providers in turn read
            // observability and observabilityManager, so one request can reach most of the graph.
            return TCOLocationSuggestionRepository(
                service = module.service.get() as SuggestionGeolocationApi,
                localStorage = module.localStorage.get() as TCOLocationSuggestionLocalStorage,
                config = module.cacheConfig.get() as TCOLocationSuggestionConfiguration
            )
        }
        fun provideObservabilityManager(resolver: DependencyResolver): ComponentMonitor {
            // This monitor, labelled "geoloc_suggestion", is what CacheErrorLogger and
            // SuggestionTracer receive through the observabilityManager delegate.
            return ComponentMonitor("geoloc_suggestion")
        }

        fun provideIoDispatcher(resolver: DependencyResolver): CoroutineDispatcher {
            // Returns Dispatchers.IO itself, so callers share the standard IO pool rather than a
            // dedicated one.
            return Dispatchers.IO
        }

        fun provideObservability(
            module: TCOLocationSuggestionDataModule,
            resolver: DependencyResolver
        ): CacheErrorLogger {
            return CacheErrorLogger(
                observabilityManager = module.observabilityManager.get() as ComponentMonitor
            )
        }

        fun providePerformance(
            module: TCOLocationSuggestionDataModule,
            resolver: DependencyResolver
        ): SuggestionTracer {
            return SuggestionTracer(
                observabilityManager = module.observabilityManager.get() as ComponentMonitor
            )
        }

        /**
         * The function has an expression body, so its return type is inferred as
         * TCOLocationSuggestionConfiguration; its one argument is the logger from the
         * observability delegate.
         */
        fun provideCacheConfig(
            module: TCOLocationSuggestionDataModule,
            resolver: DependencyResolver
        ) = TCOLocationSuggestionConfiguration(
            errorLogger = module.observability.get() as CacheErrorLogger
        )
    }

    /**
     * Initializers run from top to bottom and register their definitions in this order; the
     * provider lambdas are only stored here, not run.
     */
    val observabilityManager: DependencyDelegate = observabilityManager()
    val observability: DependencyDelegate = observability()
    val performance: DependencyDelegate = performance()
    val service: DependencyDelegate = service()
    val localStorage: DependencyDelegate = localStorage()
    val cacheConfig: DependencyDelegate = cacheConfig()
    val repository: DependencyDelegate = repository()
    val ioDispatcher: DependencyDelegate = ioDispatcher()

    private fun repository(): DependencyDelegate {
        // The lambda's receiver is the DependencyResolver, while
        // this@TCOLocationSuggestionDataModule passes the module so that provideRepository can
        // read the other delegates.
        val definition: DependencyResolver.() -> TCOLocationSuggestionRepository = {
            TCOLocationSuggestionDataModule.provideRepository(
                module = this@TCOLocationSuggestionDataModule,
                resolver = this
            )
        }
        // The name and class passed to addDefinition must match the returned DependencyKey;
        // otherwise the delegate would be keyed differently from its definition.
        val container = dependencyModuleContainer
        // RepositoryFactoryDefinition makes this the only Kind.Factory bean; the other seven
        // methods use singleton definitions.
        container.addDefinition(
            "",
            TCOLocationSuggestionRepository::class.java,
            RepositoryFactoryDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", TCOLocationSuggestionRepository::class.java), this)
    }

    private fun service(): DependencyDelegate {
        // The service, dispatcher and monitor lambdas pass only the resolver, since their
        // providers read no delegate of this module.
        val definition: DependencyResolver.() -> SuggestionGeolocationApi = {
            TCOLocationSuggestionDataModule.provideRemoteApi(this)
        }
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            SuggestionGeolocationApi::class.java,
            RemoteApiDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", SuggestionGeolocationApi::class.java), this)
    }

    private fun localStorage(): DependencyDelegate {
        val definition: DependencyResolver.() -> TCOLocationSuggestionLocalStorage = {
            TCOLocationSuggestionDataModule.provideLocalStorage(
                module = this@TCOLocationSuggestionDataModule,
                resolver = this
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            TCOLocationSuggestionLocalStorage::class.java,
            LocalStorageDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", TCOLocationSuggestionLocalStorage::class.java), this)
    }

    private fun cacheConfig(): DependencyDelegate {
        val definition: DependencyResolver.() -> TCOLocationSuggestionConfiguration = {
            TCOLocationSuggestionDataModule.provideCacheConfig(
                module = this@TCOLocationSuggestionDataModule,
                resolver = this
            )
        }
        val container = dependencyModuleContainer
        // Both this configuration and local storage are built on the observability delegate.
        container.addDefinition(
            "",
            TCOLocationSuggestionConfiguration::class.java,
            CacheConfigDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", TCOLocationSuggestionConfiguration::class.java), this)
    }

    private fun observability(): DependencyDelegate {
        val definition: DependencyResolver.() -> CacheErrorLogger = {
            TCOLocationSuggestionDataModule.provideObservability(
                module = this@TCOLocationSuggestionDataModule,
                resolver = this
            )
        }
        val container = dependencyModuleContainer
        // CacheErrorLogger is read by two other providers, localStorage and cacheConfig.
        container.addDefinition(
            "",
            CacheErrorLogger::class.java,
            ObservabilityDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", CacheErrorLogger::class.java), this)
    }

    private fun performance(): DependencyDelegate {
        val definition: DependencyResolver.() -> SuggestionTracer = {
            TCOLocationSuggestionDataModule.providePerformance(
                module = this@TCOLocationSuggestionDataModule,
                resolver = this
            )
        }
        val container = dependencyModuleContainer
        // No provider in this module reads the performance delegate.
        container.addDefinition(
            "",
            SuggestionTracer::class.java,
            PerformanceDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", SuggestionTracer::class.java), this)
    }

    private fun ioDispatcher(): DependencyDelegate {
        val definition: DependencyResolver.() -> CoroutineDispatcher = {
            TCOLocationSuggestionDataModule.provideIoDispatcher(this)
        }
        val container = dependencyModuleContainer
        // IoDispatcherDefinition registers Dispatchers.IO under the CoroutineDispatcher class.
        container.addDefinition(
            "",
            CoroutineDispatcher::class.java,
            IoDispatcherDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", CoroutineDispatcher::class.java), this)
    }

    private fun observabilityManager(): DependencyDelegate {
        val definition: DependencyResolver.() -> ComponentMonitor = {
            TCOLocationSuggestionDataModule.provideObservabilityManager(this)
        }
        val container = dependencyModuleContainer
        // This property is declared first, ahead of observability and performance, whose providers
        // read it.
        container.addDefinition(
            "",
            ComponentMonitor::class.java,
            ObservabilityManagerDefinition("", definition, container)
        )
        return DependencyDelegate(DependencyKey("", ComponentMonitor::class.java), this)
    }
}
