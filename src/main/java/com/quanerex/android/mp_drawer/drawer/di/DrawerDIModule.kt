/*
 * Registers the drawer feature's dependencies in a DI module, with one property per dependency
 * bound to a private definition that builds it. Definitions that depend on others fetch them
 * through those properties' get(), so the repository and the seen-badges repository are assembled
 * from the service, mapper, companion provider, NFC flag and key-value store registered here. The
 * NFC flag uses single and every other entry uses factory. Definitions that resolve a context can
 * only run once an application context is available.
 */
package com.quanerex.android.mp_drawer.drawer.di

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.crab_di_android.android.application.resolveContext
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.mp3.common.cache.withFujiCache
import com.quanerex.android.mp_drawer.drawer.analytics.core.DefaultTrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.service.MeliDataTrackingService
import com.quanerex.android.mp_drawer.drawer.data.repository.CompanionRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerMockProvider
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepositoryImpl
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepositoryImpl
import com.quanerex.android.mp_drawer.drawer.data.repository.mapper.DrawerMapper
import com.quanerex.android.mp_drawer.drawer.data.service.DrawerService
import com.quanerex.android.mp_drawer.drawer.domain.usecase.DrawerUseCase
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.restclient.RestClient

object DrawerDIModule : DependencyModule() {

    /**
     * Base URL that createService hands to RestClient, so every DrawerService call is relative to
     * it.
     */
    private const val BASE_URL = "https://mobile.wallet.example/"
    /**
     * Team id that scopes the SimpleKVS store returned by createSimpleKVS.
     */
    private const val TEAM_ID = "mp3-android"

    /**
     * Registered as a factory, but createMapper returns the DrawerMapper object itself, so every
     * get yields the same instance.
     */
    internal val mapper = factory(definition = this::createMapper)

    val updateTrackingUseCase = factory(definition = this::createUpdateTrackingUseCase)

    private fun createUpdateTrackingUseCase(resolver: DependencyResolver): DrawerUseCase {
        // Built with no resolved dependencies, and the resolver is unused.
        return DrawerUseCase()
    }

    val seenBadgesRepository = factory(definition = this::createSeenBadgesRepository)

    val repository = factory(definition = this::createRepository)

    val companionProvider = factory(definition = this::createCompanionProvider)

    val authentication = factory(definition = this::createAuthentication)

    internal val mockProvider = factory(definition = this::createMockProvider)

    internal val service = factory(definition = this::createService)

    val simpleKVS = factory(definition = this::createSimpleKVS)

    // Registered as a singleton, unlike the other dependencies
    val nfcPaymentsProvider = single(definition = this::createNfcPaymentsProvider)

    /**
     * Needs the application context, or resolveContext throws IllegalStateException. Being
     * a singleton, the HCE check runs once and its result is reused for the rest of the process.
     */
    private fun createNfcPaymentsProvider(resolver: DependencyResolver): Boolean {
        return NfcDeviceSupport.isHceSupported(resolver.resolveContext())
    }

    val trackingFacade = factory(definition = this::createTrackingFacade)

    private fun createTrackingFacade(resolver: DependencyResolver): TrackingFacade {
        // Each resolution wraps a freshly constructed MeliDataTrackingService in a
        // DefaultTrackingFacade, without going through the resolver.
        return DefaultTrackingFacade(MeliDataTrackingService())
    }

    private fun createSimpleKVS(resolver: DependencyResolver): SimpleKVS {
        // Asks StorageProvider for the SimpleKVS of the TEAM_ID team, passing false as its second
        // argument.
        return StorageProvider.getSimpleKvs(TeamId(TEAM_ID), false)
    }

    private fun createService(resolver: DependencyResolver): DrawerService {
        // withFujiCache is applied to the builder before createService, so the resulting
        // DrawerService is built from the cache-configured client.
        return RestClient.createBuilder(BASE_URL).withFujiCache().createService(DrawerService::class.java)
    }

    private fun createMockProvider(resolver: DependencyResolver): DrawerMockProvider {
        return DrawerMockProvider(resolver.resolveContext())
    }

    private fun createMapper(resolver: DependencyResolver): DrawerMapper {
        return DrawerMapper
    }

    private fun createRepository(resolver: DependencyResolver): DrawerRepository {
        // Each dependency is fetched through this module's own properties, so changing how one is
        // registered changes what the repository receives. Resolving the companion provider needs
        // the application context, so building the repository fails without it.
        val service: DrawerService = service.get()
        val mapper: DrawerMapper = mapper.get()
        val companionProvider: CompanionRepository = companionProvider.get()
        // Comes from the singleton, so every repository built here shares the single HCE check
        // result.
        val nfcPaymentsProvider: Boolean = nfcPaymentsProvider.get()

        return DrawerRepositoryImpl(
            service = service,
            mapper = mapper,
            companionProvider = companionProvider,
            hasNfc = nfcPaymentsProvider
        )
    }

    private fun createCompanionProvider(resolver: DependencyResolver): CompanionRepository {
        // Throws IllegalStateException when no application context is set. The mock provider
        // below has the same requirement.
        return CompanionRepository(resolver.resolveContext())
    }

    private fun createAuthentication(resolver: DependencyResolver): AuthenticationInstance {
        // Returns the AuthenticationInstance object as is, so every resolution gives the same
        // instance.
        return AuthenticationInstance
    }

    private fun createSeenBadgesRepository(resolver: DependencyResolver): SeenBadgesRepository {
        // The store is resolved through the simpleKVS property, so the badge repository reads and
        // writes the store scoped to TEAM_ID.
        val simpleKVS: SimpleKVS = simpleKVS.get()
        return SeenBadgesRepositoryImpl(simpleKVS)
    }
}
