/*
 * Builds the checkout view model, with every dependency supplied as a default constructor argument
 * that a caller can replace. The defaults are evaluated in declaration order, so later ones build
 * on earlier ones. The shared ComponentMonitor feeds the RUM tracker and the location
 * observability and performance helpers. Those helpers, the tracker and the application context
 * then build the location provider, which builds the location use case. The image downloader feeds
 * the resources repository, which feeds the resources use case.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.presentation.ComponentMonitor
import com.quanerex.android.transferscheckout.checkout.data.repository.ResourcesRepository
import com.quanerex.android.transferscheckout.checkout.domain.usecase.LocationUseCase
import com.quanerex.android.transferscheckout.checkout.domain.usecase.ResourcesUseCase
import com.quanerex.android.transferscheckout.checkout.location.data.LocationMarker
import com.quanerex.android.transferscheckout.checkout.location.data.LocationProviderImpl
import com.quanerex.android.transferscheckout.checkout.location.di.LocationObservability
import com.quanerex.android.transferscheckout.checkout.location.di.LocationPerformance
import com.quanerex.android.transferscheckout.commons.tracking.CompositeTrackHandler
import com.quanerex.android.transferscheckout.commons.tracking.Tracker2

/**
 * Needed because create casts the built view model to the generic T; the class match in the when
 * makes that cast hold.
 */
@Suppress("UNCHECKED_CAST")
class CheckoutViewModelFactory(
    context: Context,
    trackHandler: Tracker2 = CompositeTrackHandler.createDefault(),
    observabilityManager: ComponentMonitor = ComponentMonitor("transfers_checkout"),
    val observability: RumTracker = if (FeatureFlagChecker.isFeatureEnabled("enable_checkout_v1_app_monitoring", false)) {
        /**
         * Monitoring is wired to the shared ComponentMonitor only when the flag check returns
         * true. This default runs once per factory construction, and only if no tracker is passed
         * in.
         */
        RumTracker(observabilityManager)
    } else {
        // Without the flag the tracker is still created, just with no monitor, so the view model
        // always receives a tracker instance.
        RumTracker(null)
    },
    locationObservability: LocationObservability = LocationObservability(observabilityManager),
    locationPerformance: LocationPerformance = LocationPerformance(observabilityManager),
    locationProvider: LocationMarker = LocationProviderImpl(context.applicationContext, trackHandler, locationObservability, locationPerformance),
    val locationUseCase: LocationUseCase = LocationUseCase(locationProvider),
    resourcesRepository: ResourcesRepository = ResourcesRepository(ImageLoaderProvider.getDownloader()),
    val resourcesUseCase: ResourcesUseCase = ResourcesUseCase(resourcesRepository)
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // Matched by exact class equality, so a request for a subclass of CheckoutViewModel
            // falls to the error branch.
            CheckoutViewModel::class.java -> {
                // The use cases and tracker are factory properties, so every view model this
                // factory creates shares the same instances.
                CheckoutViewModel(locationUseCase, observability = observability, resourcesUseCase = resourcesUseCase) as T
            }

            else -> {
                // Any other requested class fails with an exception rather than returning null.
                throw ClassNotFoundException("You should register your ViewModel here so as to create it")
            }
        }
    }
}
