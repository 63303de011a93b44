/*
 * Wires the ad network's data and domain objects as a chain of definitions. Two data model
 * factories feed RemoteApi, which feeds RemoteClientImpl, and that one object is passed to each of
 * the three REST clients: ad templates, tracking and follow. Each client creates a service
 * interface for a data source or repository, and the repositories back the query, command, track
 * and follow use cases. Two feature flags, each read with false as the second argument, decide
 * whether tracks get a validator and which OMID client class is built.
 */
package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.advertising.adn.data.DataModelFactoryOne
import com.quanerex.android.advertising.adn.data.DataModelFactoryTwo
import com.quanerex.android.advertising.adn.data.RemoteApi
import com.quanerex.android.advertising.adn.data.datasource.local.TracksValidator
import com.quanerex.android.advertising.adn.data.datasource.remote.AdnRemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.FollowRemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.FollowRemoteSource
import com.quanerex.android.advertising.adn.data.datasource.remote.FollowRestClient
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteSource
import com.quanerex.android.advertising.adn.data.datasource.remote.client.AdnRestClient
import com.quanerex.android.advertising.adn.data.datasource.remote.client.RemoteClientImpl
import com.quanerex.android.advertising.adn.data.datasource.remote.client.TrackerRestClient
import com.quanerex.android.advertising.adn.data.repository.AdnRepositoryImp
import com.quanerex.android.advertising.adn.data.repository.FollowRepositoryImp
import com.quanerex.android.advertising.adn.data.repository.RemoteDataRepository
import com.quanerex.android.advertising.adn.domain.repository.FeatureRepository
import com.quanerex.android.advertising.adn.domain.repository.FollowRepository
import com.quanerex.android.advertising.adn.domain.repository.TrackerRepository
import com.quanerex.android.advertising.adn.domain.usecase.FeatureCommandUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FeatureQueryUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FlowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FollowUseCase
import com.quanerex.android.advertising.adn.domain.usecase.IsTimeToFetchUseCase
import com.quanerex.android.advertising.adn.domain.usecase.LegacyOmidClientUseCase
import com.quanerex.android.advertising.adn.domain.usecase.MonitoredUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SendTrackUseCase
import com.quanerex.android.advertising.adn.domain.usecase.accesibility.HasReduceMotionUseCase
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidClientUseCase
import com.quanerex.android.advertising.adn.domain.usecase.viewability.OmidClientUseCaseImpl
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class AdnCrabModule : com.quanerex.android.crab_di_android.core.module.b() {

    val hasReduceMotionUseCase = factory {
        // Android context taken from the resolver
        val context = ApplicationContextResolver.applicationContext(this)
        // The non-null assertion throws a NullPointerException when the resolver returns no
        // context, so this use case cannot be built before an application context is available.
        HasReduceMotionUseCase(context!!)
    }
    val isTimeToFetchUseCase = factory {
        IsTimeToFetchUseCase()
    }
    val requestAttributeExtractor = single {
        DataModelFactoryOne()
    }
    val responseAttributeExtractor = single {
        DataModelFactoryTwo()
    }
    val networkLogDataExtractor = single {
        RemoteApi(
            requestAttributeExtractor.b(),
            responseAttributeExtractor.b()
        )
    }
    val gsonParser = single {
        com.quanerex.android.commons.serialization.b.e()
    }
    /**
     * The ad, tracker and follow clients all receive this RemoteClientImpl, so a change here
     * affects all three kinds of traffic.
     */
    val customLoggingInterceptor = single {
        RemoteClientImpl(networkLogDataExtractor.b())
    }
    val adnRestClient = single {
        AdnRestClient(customLoggingInterceptor.b())
    }
    /**
     * Only the ad data source gets the gsonParser object in addition to its service; the tracker
     * and follow paths below receive just the created service.
     */
    val AdnTemplateRemoteDataSource = single {
        AdnRemoteDataSource(
            adnRestClient.b().createService(RemoteSource::class),
            gsonParser.b()
        )
    }
    val adnRepository = single<FeatureRepository> {
        AdnRepositoryImp(AdnTemplateRemoteDataSource.b())
    }
    val tracesService = single<TracesService> {
        AppMonitoring.f
    }
    val trackerRestClient = single {
        TrackerRestClient(customLoggingInterceptor.b())
    }
    /**
     * The tracker repository wraps the RemoteDataSource service directly, with no separate data
     * source object between them, unlike the ad and follow paths.
     */
    val trackerRepository = single<TrackerRepository> {
        RemoteDataRepository(
            trackerRestClient.b().createService(
                RemoteDataSource::class
            )
        )
    }
    val tracksValidator = single {
        // Like hasReduceMotionUseCase, this throws if no application context is resolved; within
        // this module it is read only by resolveTrackValidator when the validator flag is on.
        TracksValidator.create(ApplicationContextResolver.applicationContext(this)!!)
    }
    val traceUseCase = single {
        MonitoredUseCase(tracesService.b())
    }
    val getTemplateUseCase = single {
        FeatureQueryUseCase(adnRepository.b())
    }
    val getOldGetTemplateUseCase = single<FlowUseCase> {
        FeatureCommandUseCase(adnRepository.b())
    }
    /**
     * The second argument can be null, because resolveTrackValidator returns a validator only when
     * its flag is on, so with the flag off SendTrackUseCase is built without one.
     */
    val sendTrackUseCase = single {
        SendTrackUseCase(
            trackerRepository.b(),
            resolveTrackValidator()
        )
    }
    val omidClientUseCase = single {
        resolveOmidClient()
    }

    /** follow cases **/
    val followRestClient = single {
        FollowRestClient(customLoggingInterceptor.b())
    }
    val followRemoteDataSource = single {
        FollowRemoteDataSource(
            followRestClient.b().createService(
                FollowRemoteSource::class
            )
        )
    }
    val followRepository = single<FollowRepository> {
        FollowRepositoryImp(followRemoteDataSource.b())
    }
    /**
     * FollowUseCase is built with the sendTrackUseCase definition, so the validator flag also
     * shapes the track use case it receives.
     */
    val doFollowUseCase = single {
        FollowUseCase(
            followRepository.b(),
            sendTrackUseCase.b()
        )
    }

    /**
     * Reads adn_tracks_validator_enabled on every call and returns the tracksValidator definition
     * when it is on, otherwise null. The flag's value at the moment sendTrackUseCase is built is
     * the one that counts.
     */
    private fun resolveTrackValidator(): TracksValidator? {
        return if (FeatureFlagChecker.isFeatureEnabled("adn_tracks_validator_enabled", false)) {
            tracksValidator.b()
        } else {
            null
        }
    }

    /**
     * Builds OmidClientUseCaseImpl when adn_omid_manager_enabled is on and LegacyOmidClientUseCase
     * otherwise. Both get a new empty HashMap and the traces service, so callers see only the
     * OmidClientUseCase type whichever way the flag goes.
     */
    private fun resolveOmidClient(): OmidClientUseCase {
        return when {
            FeatureFlagChecker.isFeatureEnabled("adn_omid_manager_enabled", false) -> OmidClientUseCaseImpl(
                HashMap(),
                tracesService.b()
            )
            else -> LegacyOmidClientUseCase(
                HashMap(),
                tracesService.b()
            )
        }
    }

}
