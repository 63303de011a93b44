/*
 * Wires the drawer feature's dependencies: each public val registers a creator function that the
 * DI module calls, with a DependencyResolver, when that dependency is requested. Most creators
 * build their object directly from constants or the resolver's Android context. The repository's
 * creator instead pulls four other registrations (service, mapper, companion repository and the
 * NFC flag) through their getValue, and the seen-badges repository pulls the key-value store the
 * same way. Creators that need a context call requireNotNull, so they throw
 * IllegalArgumentException when the resolver has none.
 */
package com.quanerex.android.mp_drawer.drawer.di

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.mp3.common.cache.withFujiCache
import com.quanerex.android.mp_drawer.drawer.analytics.core.DefaultTrackingFacade
import com.quanerex.android.mp_drawer.drawer.analytics.core.DrawerAnalyticsCore
import com.quanerex.android.mp_drawer.drawer.analytics.service.MeliDataTrackingService
import com.quanerex.android.mp_drawer.drawer.data.repository.CompanionRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerDataSource
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerMockProvider
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepositoryImpl
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepositoryImpl
import com.quanerex.android.mp_drawer.drawer.data.repository.mapper.DrawerMapper
import com.quanerex.android.mp_drawer.drawer.data.service.DrawerService
import com.quanerex.android.mp_drawer.drawer.domain.usecase.DrawerUseCase
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.restclient.RestClient

object DrawerDIModule : DependencyModule() {

    /**
     * Root address for the RestClient that createService turns into a DrawerService.
     */
    private const val BASE_URL = "https://mobile.wallet.example/"
    /**
     * Wrapped in TeamId to choose which SimpleKVS store createSimpleKVS opens for seen badges.
     */
    private const val TEAM_ID = "mp3-android"

    val mapper = factory(this::createMapper)

    val updateTrackingUseCase = factory(this::createUpdateTrackingUseCase)

    /**
     * Takes no dependencies from the resolver and returns a new DrawerUseCase on each call.
     */
    private fun createUpdateTrackingUseCase(resolver: DependencyResolver): DrawerUseCase {
        return DrawerUseCase()
    }

    val seenBadgesRepository = factory(this::createSeenBadgesRepository)

    val repository = factory(this::createRepository)

    val companionProvider = factory(this::createCompanionProvider)

    val authentication = factory(this::createAuthentication)

    val mockProvider = factory(this::createMockProvider)

    val service = factory(this::createService)

    val simpleKVS = factory(this::createSimpleKVS)

    // Registered as a singleton, unlike the other dependencies
    val nfcPaymentsProvider = single(this::createNfcPaymentsProvider)

    /**
     * Asks the device whether host card emulation is supported; because this is registered with
     * single, every repository built receives the same flag.
     */
    private fun createNfcPaymentsProvider(resolver: DependencyResolver): Boolean {
        return NfcDeviceSupport.isHceSupported(requireNotNull(resolver.context))
    }

    val trackingFacade = factory(this::createTrackingFacade)

    /**
     * Wraps a new MeliDataTrackingService in DefaultTrackingFacade and exposes it only through the
     * DrawerAnalyticsCore type.
     */
    private fun createTrackingFacade(resolver: DependencyResolver): DrawerAnalyticsCore {
        return DefaultTrackingFacade(MeliDataTrackingService())
    }

    private fun createSimpleKVS(resolver: DependencyResolver): SimpleKVS {
        // The store is scoped by TEAM_ID, so the seen-badges data lives under that team's key
        // space.
        return StorageProvider.getSimpleKvs(TeamId(TEAM_ID), false)
    }

    private fun createService(resolver: DependencyResolver): DrawerService {
        // The Fuji cache is applied to the builder before createService, so the generated
        // DrawerService makes its calls through that cached client.
        return RestClient.newBuilder(BASE_URL).withFujiCache().createService(DrawerService::class.java)
    }

    private fun createMockProvider(resolver: DependencyResolver): DrawerMockProvider {
        return DrawerMockProvider(requireNotNull(resolver.context))
    }

    private fun createMapper(resolver: DependencyResolver): DrawerMapper {
        // DrawerMapper is returned as the object itself rather than as a new instance per
        // resolution.
        return DrawerMapper
    }

    private fun createRepository(resolver: DependencyResolver): DrawerRepository {
        // Reads the other registrations of this module through getValue instead of using the
        // resolver argument.
        val service: DrawerService = service.getValue()
        val mapper: DrawerMapper = mapper.getValue()
        val companionProvider: CompanionRepository = companionProvider.getValue()
        // This Boolean is the shared HCE-support result, passed on to DrawerRepositoryImpl as
        // nfcPaymentsProvider.
        val nfcPaymentsProvider: Boolean = nfcPaymentsProvider.getValue()

        return DrawerRepositoryImpl(
            service = service,
            drawerMapper = mapper,
            companionProvider = companionProvider,
            nfcPaymentsProvider = nfcPaymentsProvider
        )
    }

    private fun createCompanionProvider(resolver: DependencyResolver): CompanionRepository {
        // Fails with IllegalArgumentException if the resolver supplies no context.
        return CompanionRepository(requireNotNull(resolver.context))
    }

    private fun createAuthentication(resolver: DependencyResolver): AuthenticationInstance {
        return AuthenticationInstance
    }

    private fun createSeenBadgesRepository(resolver: DependencyResolver): DrawerDataSource {
        // Receives the TEAM_ID-scoped store from the simpleKVS registration.
        val simpleKVS: SimpleKVS = simpleKVS.getValue()
        return SeenBadgesRepositoryImpl(simpleKVS)
    }
}
