/*
 * Wires the network layer's object graph into a Koin-backed container, where each property
 * registers one definition when the object initializes and keeps a delegate that resolves it
 * later. The Gson instance and the fused location client are singletons, built once and shared.
 * Everything else is a factory and is rebuilt on each resolution. The metadata chain feeds the
 * permission manager, permission provider and location client into the location provider, which
 * joins a REST-created MetadataApi in the repository behind ReportMetadataUseCase. The retry chain
 * goes from endpoint storage through a REST-created API and the shared Gson to
 * RetryComponentUseCase.
 */
package com.quanerex.android.mp.network.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mp.network.data.metadata.remote.provider.GoogleLocationProvider
import com.quanerex.android.mp.network.data.metadata.remote.provider.PermissionProvider
import com.quanerex.android.mp.network.data.metadata.remote.service.MetadataApi
import com.quanerex.android.mp.network.data.metadata.remote.service.MetadataService
import com.quanerex.android.mp.network.data.metadata.repository.MetadataRepositoryImpl
import com.quanerex.android.mp.network.data.retrycomponent.remote.RetryComponentApi
import com.quanerex.android.mp.network.data.retrycomponent.remote.RetryComponentRemoteSource
import com.quanerex.android.mp.network.data.retrycomponent.repository.RetryComponentRepositoryImpl
import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage
import com.quanerex.android.mp.network.domain.metadata.repository.MetadataRepository
import com.quanerex.android.mp.network.domain.metadata.usecase.ReportMetadataUseCase
import com.quanerex.android.mp.network.domain.retrycomponent.RetryComponent
import com.quanerex.android.mp.network.domain.retrycomponent.RetryComponentUseCase
import com.quanerex.android.mp.network.environment.HomeEnvironmentPreferences
import com.quanerex.android.restclient.RestClient
import org.koin.core.qualifier.StringQualifier

/**
 * Property initializers run in declaration order when the object is first touched, so every
 * definition is added before any delegate can be resolved. Provider lambdas run only when a
 * dependency is resolved.
 */
object NetworkModule : DependencyModule() {

    val gson: DependencyDelegate = singleDependency<Gson> {
        Gson()
    }

    val endpointBaseStorage: DependencyDelegate = factoryDependency<EndpointBaseStorage> {
        // requireNotNull turns a missing application context into an IllegalArgumentException,
        // raised at resolution time rather than at registration time.
        EndpointBaseStorage(requireNotNull(ApplicationContextResolver.applicationContext(this)))
    }

    val homeEnvironmentFacade: DependencyDelegate = factoryDependency<HomeEnvironmentPreferences> {
        HomeEnvironmentPreferences(requireNotNull(ApplicationContextResolver.applicationContext(this)))
    }

    /**
     * Registered as a single, so every factory that depends on it, such as each new
     * GoogleLocationProvider, receives this same client instance.
     */
    private val locationProviderClient: DependencyDelegate = singleDependency<FusedLocationProviderClient> {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val permissionManager: DependencyDelegate = factoryDependency<PermissionManager> {
        PermissionManager(requireNotNull(ApplicationContextResolver.applicationContext(this)))
    }

    private val permissionProvider: DependencyDelegate = factoryDependency<PermissionProvider> {
        // Each resolution also builds a fresh PermissionManager, because that dependency is a
        // factory.
        PermissionProvider(permissionManager.get() as PermissionManager)
    }

    private val googleLocationProvider: DependencyDelegate = factoryDependency<GoogleLocationProvider> {
        GoogleLocationProvider(
            locationProviderClient.get() as FusedLocationProviderClient,
            permissionProvider.get() as PermissionProvider,
        )
    }

    /**
     * The service comes from RestClient's builder and is created again on every resolution, since
     * this is a factory.
     */
    private val metadataApi: DependencyDelegate = factoryDependency<MetadataApi> {
        MetadataService()
        RestClient
            .createBuilder("https://mobile.payments.example/home-hub/")
            .createService(MetadataApi::class.java)
    }

    /**
     * Resolving this rebuilds the whole metadata chain beneath it. Only the fused location client
     * underneath is shared.
     */
    private val metadataRepository: DependencyDelegate = factoryDependency<MetadataRepository> {
        MetadataRepositoryImpl(
            metadataApi.get() as MetadataApi,
            googleLocationProvider.get() as GoogleLocationProvider,
        )
    }

    val reportMetadataUseCase: DependencyDelegate = factoryDependency<ReportMetadataUseCase> {
        ReportMetadataUseCase(metadataRepository.get() as MetadataRepository)
    }

    /**
     * The RetryComponentRemoteSource is built only to reach its restClient, which then creates the
     * API. A new EndpointBaseStorage is also built on each resolution.
     */
    val homeComponentApi: DependencyDelegate = factoryDependency<RetryComponentApi> {
        RetryComponentRemoteSource(endpointBaseStorage.get() as EndpointBaseStorage)
            .restClient
            .createService(RetryComponentApi::class.java)
    }

    val homeComponentRepository: DependencyDelegate = factoryDependency<RetryComponent> {
        // Gson comes from the singleton, so every repository built here shares one parser
        // instance.
        RetryComponentRepositoryImpl(homeComponentApi.get() as RetryComponentApi, gson.get() as Gson)
    }

    /**
     * Example: resolving twice yields two use cases, two repositories and two APIs, but only one
     * Gson.
     */
    val retryComponentUseCase: DependencyDelegate = factoryDependency<RetryComponentUseCase> {
        RetryComponentUseCase(homeComponentRepository.get() as RetryComponent)
    }

    /**
     * Registers [provider] as a Koin singleton in this module's container and returns
     * the delegate that resolves it.
     */
    private inline fun <reified T : Any> singleDependency(
        noinline provider: DependencyResolver.() -> T,
    ): DependencyDelegate {
        // Captured in a local so the registration lambda and the DependencyResolver handed to
        // provider refer to the same container.
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            // provider receives a DependencyResolver over the container and the current Koin
            // scope, so its nested get() calls resolve through this module.
            single<T>(StringQualifier("")) { provider(DependencyResolver(container, this)) }
        }
        // The key uses the same qualifier and class as the definition above, which is how the
        // delegate finds it. The cast only widens the class type for the key.
        @Suppress("UNCHECKED_CAST")
        return DependencyDelegate(DependencyKey("", T::class.java as Class<Any>), this)
    }

    /**
     * Registers [provider] as a Koin factory in this module's container and returns
     * the delegate that resolves it.
     */
    private inline fun <reified T : Any> factoryDependency(
        noinline provider: DependencyResolver.() -> T,
    ): DependencyDelegate {
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            // Identical to singleDependency except that it registers a factory, so provider runs
            // on every resolution instead of once.
            factory<T>(StringQualifier("")) { provider(DependencyResolver(container, this)) }
        }
        @Suppress("UNCHECKED_CAST")
        return DependencyDelegate(DependencyKey("", T::class.java as Class<Any>), this)
    }
}
