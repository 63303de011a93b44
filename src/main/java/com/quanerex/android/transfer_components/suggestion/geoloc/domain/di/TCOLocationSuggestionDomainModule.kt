/*
 * Registers the geolocation suggestion domain use cases with the dependency container, each as a
 * factory provider. Use cases that need data read the repository provider of a private data module
 * and cast its result to TCOLocationSuggestionRepository. The distance and time use cases take no
 * dependencies. ShouldFetchNewSuggestionUseCase is built from the other four providers rather than
 * from the repository directly.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfer_components.suggestion.geoloc.data.TCOLocationSuggestionRepository
import com.quanerex.android.transfer_components.suggestion.geoloc.data.di.TCOLocationSuggestionDataModule
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.FetchNewSuggestionUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.GetCacheConfigUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.GetCachedGeolocationUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.GetDistanceBetweenGeolocationsUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.GetTimeBetweenGeolocationsUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.ShouldFetchNewSuggestionUseCase

class TCOLocationSuggestionDomainModule : DependencyModule() {

    /**
     * This is a data module created for each instance of this domain module. The repository-backed
     * factories below all read its repository provider.
     */
    private val dataModule = TCOLocationSuggestionDataModule()

    /**
     * The unchecked `as` cast throws ClassCastException if the repository provider yields some
     * other type. The same applies to every cast in this module.
     */
    val getCacheConfigUseCase = factory {
        GetCacheConfigUseCase(
            repository = dataModule.repository.get() as TCOLocationSuggestionRepository
        )
    }

    val getCachedGeolocationUseCase = factory {
        GetCachedGeolocationUseCase(
            cacheRepository = dataModule.repository.get() as TCOLocationSuggestionRepository
        )
    }

    val getDistanceBetweenGeolocationsUseCase = factory {
        GetDistanceBetweenGeolocationsUseCase()
    }

    val getTimeBetweenGeolocationsUseCase = factory {
        GetTimeBetweenGeolocationsUseCase()
    }

    val fetchNewSuggestionUseCase = factory {
        FetchNewSuggestionUseCase(
            repository = dataModule.repository.get() as TCOLocationSuggestionRepository
        )
    }

    /**
     * The four get() calls are resolved when this factory's lambda runs, not when the module is
     * constructed.
     */
    val shouldFetchNewSuggestionUseCase = factory {
        ShouldFetchNewSuggestionUseCase(
            getCacheConfigUseCase = getCacheConfigUseCase.get() as GetCacheConfigUseCase,
            getCachedGeolocationUseCase = getCachedGeolocationUseCase.get() as GetCachedGeolocationUseCase,
            getDistanceBetweenGeolocationsUseCase = getDistanceBetweenGeolocationsUseCase.get() as GetDistanceBetweenGeolocationsUseCase,
            getTimeBetweenGeolocationsUseCase = getTimeBetweenGeolocationsUseCase.get() as GetTimeBetweenGeolocationsUseCase,
        )
    }

}
