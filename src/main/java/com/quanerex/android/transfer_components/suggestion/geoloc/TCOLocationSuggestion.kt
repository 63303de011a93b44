/*
 * Requests the device location once and, when it arrives, may fetch a suggestion and open its deep
 * link. requestSuggestion checks a feature flag, starts a component trace span, registers a
 * lifecycle observer and asks GeolocationManager for a location. While the owner is started, the
 * observer keeps LocationSuggestionSubscriber subscribed to the location topic. onEvent closes the
 * coordinates span, then in the owner's lifecycle scope asks ShouldFetchNewSuggestionUseCase and,
 * on true, FetchNewSuggestionUseCase. Spans live on the shared SuggestionTracer, and flowId and
 * journeyId are kept in fields for the later fetch.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.utils.LocationSettings
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfer_components.suggestion.geoloc.data.CacheErrorLogger
import com.quanerex.android.transfer_components.suggestion.geoloc.data.SuggestionTracer
import com.quanerex.android.transfer_components.suggestion.geoloc.data.di.TCOLocationSuggestionDataModule
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.FetchNewSuggestionUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.ShouldFetchNewSuggestionUseCase
import com.quanerex.android.transfer_components.suggestion.geoloc.domain.di.TCOLocationSuggestionDomainModule
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.core.commons.error.TraceableError
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Dependencies are resolved once per instance, while each requestSuggestion call overwrites the
 * shared span fields and ids.
 */
@Suppress("UnusedPrivateProperty")
class TCOLocationSuggestion(
    context: Context,
    lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner
) {

    private val appContext = context
    /**
     * Defaults to the context itself when that is a LifecycleOwner; when null, no observer is
     * added and onEvent launches nothing.
     */
    private val lifecycleOwner = lifecycleOwner

    private val ioDispatcher: CoroutineDispatcher
    private val observability: CacheErrorLogger
    private val performance: SuggestionTracer
    private val shouldFetchNewSuggestionUseCase: ShouldFetchNewSuggestionUseCase
    private val fetchNewSuggestionUseCase: FetchNewSuggestionUseCase

    init {
        val dataModule = TCOLocationSuggestionDataModule()
        val domainModule = TCOLocationSuggestionDomainModule()
        ioDispatcher = dataModule.ioDispatcher.koin()
        observability = dataModule.observability.koin()
        performance = dataModule.performance.koin()
        shouldFetchNewSuggestionUseCase = domainModule.shouldFetchNewSuggestionUseCase.koin()
        fetchNewSuggestionUseCase = domainModule.fetchNewSuggestionUseCase.koin()
    }

    private val lifecycleObserver = LocationSuggestionLifecycleObserver()
    private val subscriber = LocationSuggestionSubscriber()
    private val locationRequest = LocationSettings.Builder()
        .setEnabled(false)
        .setCacheEnabled(false)
        .setNetworkEnabled(true)
        .build()

    /**
     * Placeholders until requestSuggestion stores real ids; the fetch reads these fields rather
     * than the call's arguments, so a later call's ids apply to a fetch that has not yet started.
     */
    private var flowId = "Unknown"
    private var journeyId = "Unknown"

    fun requestSuggestion(flowId: String, journeyId: String) {
        // A disabled or absent flag (default false) returns before any span, observer or location
        // request is created.
        if (FeatureFlagChecker.isFeatureEnabled(IS_LOCATION_SUGGESTION_FF_KEY, false).not()) return
        // Parent of the coordinates and service spans, finished only from onEvent, either by the
        // fetch result or by a location error.
        performance.componentSpan = performance.monitoring.tracer.startSpan(
            SpanData("geolocation_suggestion_component")
        )

        this@TCOLocationSuggestion.flowId = flowId
        this@TCOLocationSuggestion.journeyId = journeyId
        // Warns when the journeyId is empty or still the "Unknown" placeholder.
        if (journeyId.isEmpty() ||
            journeyId.lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() } == "Unknown"
        ) {
            // Case is ignored: "UNKNOWN" lowercases to "unknown", then its first letter is raised
            // to give "Unknown", which matches; the id is still stored and used.
            observability.monitoring.logger.log(
                LogEntry(LogSeverityLevel.WARN, "Invalid journeyId: $journeyId")
            )
        }

        // Adding the observer to an already started owner runs onStart at once, so the subscriber
        // is listening before obtainLocation is issued.
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        performance.coordinatesSpan = performance.monitoring.tracer.startSpan(
            SpanData("geolocation_suggestion_coordinates_request", performance.componentSpan)
        )

        // Nothing is returned here; the subscriber receives the outcome as a Bundle on the
        // location topic.
        GeolocationManager.getInstance(appContext).obtainLocation(
            appContext,
            true,
            GEOLOCATION_REQUEST_TIMEOUT_MILLIS,
            locationRequest
        )
    }

    /**
     * Subscribes on start; on stop it unsubscribes and stops location updates, so no event is
     * handled while stopped. onDestroy detaches the observer itself.
     */
    inner class LocationSuggestionLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            DataDispatcher.subscribe(LISTENER_LOCATION_TOPIC_KEY, subscriber)
        }

        override fun onStop(owner: LifecycleOwner) {
            DataDispatcher.unsubscribe(LISTENER_LOCATION_TOPIC_KEY, subscriber)
            GeolocationManager.getInstance(appContext).stopUpdates()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        }
    }

    /**
     * Handles one event per subscription, since onEvent unsubscribes itself after scheduling its
     * work.
     */
    inner class LocationSuggestionSubscriber : EventListener2 {

        override fun engineClass() = BaseEventDispatcher::class.java

        override fun threadMode() = ThreadMode.CALLER

        /**
         * Either value may be null; a present location takes precedence over the error.
         */
        override fun onEvent(bundle: Bundle) {
            val currentLocation = bundle.getParcelable<Geolocation?>(LOCATION_CALLBACK_EVENT_DATA_KEY)
            val locationError = bundle.getParcelable<GeolocationError?>(LOCATION_ERROR_DATA_KEY)

            // Closed before any branching, with is_successful "true" only when a location is
            // present.
            performance.coordinatesSpan?.let { span ->
                span.setAttributes(mapOf("is_successful" to (currentLocation != null).toString()))
                span.finish()
            }

            // Runs in the owner's lifecycle scope, so it is cancelled with the owner; with no
            // owner the event is dropped.
            lifecycleOwner?.lifecycleScope?.launch(ioDispatcher) {
                if (currentLocation != null) {
                    // Only true emissions reach flatMapConcat, which runs one fetch at a time;
                    // flowOn moves the upstream check onto ioDispatcher.
                    shouldFetchNewSuggestionUseCase.shouldFetchNewSuggestion(currentLocation)
                        .flowOn(ioDispatcher)
                        .filter { it }
                        .flatMapConcat {
                            // Stored on the shared tracer so the collector can finish it; it uses
                            // the component span as its parent.
                            performance.serviceSpan = performance.monitoring.tracer.startSpan(
                                SpanData("geolocation_suggestion_service_request", performance.componentSpan)
                            )
                            fetchNewSuggestionUseCase.fetch(flowId, journeyId, currentLocation)
                        }
                        .collectLatest { result ->
                            val endGetModalRequestSpan: (Boolean) -> Unit = { isSuccessful ->
                                val attributes = mapOf("is_successful" to isSuccessful.toString())
                                performance.serviceSpan?.run {
                                    setAttributes(attributes)
                                    finish()
                                }
                                performance.componentSpan?.run {
                                    setAttributes(attributes)
                                    finish()
                                }
                            }
                            // Both spans end with the same flag before the deep link opens or the
                            // error is logged; collectLatest cancels this handling if a newer
                            // result arrives.
                            result.onSuccess {
                                endGetModalRequestSpan(true)
                                appContext.openDeepLink(it.configDeeplink)
                            }.onFailure { throwable ->
                                endGetModalRequestSpan(false)
                                // A TraceableError's wrapped exception message is preferred,
                                // falling back to the throwable's own message; the full throwable
                                // is attached to the log entry either way.
                                val message = (throwable as? TraceableError)?.exception?.message
                                    ?: throwable.message
                                observability.monitoring.logger.log(
                                    LogEntry(LogSeverityLevel.WARN, "Error on get modal: $message", throwable)
                                )
                            }
                        }
                } else {
                    // When both location and error are null, nothing is logged and the component
                    // span stays open.
                    locationError?.run {
                        observability.monitoring.logger.log(
                            LogEntry(LogSeverityLevel.WARN, "Error on get user location: ${cause?.name}")
                        )
                        performance.componentSpan?.let { span ->
                            span.setAttributes(mapOf("is_successful" to false.toString()))
                            span.finish()
                        }
                    }
                }
            }

            // Runs as soon as launch returns, not after the coroutine finishes, so the
            // subscription ends even while the fetch is still in flight.
            DataDispatcher.unsubscribe(LISTENER_LOCATION_TOPIC_KEY, subscriber)
        }
    }

    companion object {
        private const val IS_LOCATION_SUGGESTION_FF_KEY = "is_location_suggestion_enabled"
        private const val GEOLOCATION_REQUEST_TIMEOUT_MILLIS = 10000L
        private const val LISTENER_LOCATION_TOPIC_KEY = "location_callback_event_topic"
        private const val LOCATION_CALLBACK_EVENT_DATA_KEY = "location"
        private const val LOCATION_ERROR_DATA_KEY = "error"
    }
}
