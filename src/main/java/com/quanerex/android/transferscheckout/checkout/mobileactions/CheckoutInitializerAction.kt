/*
 * Starts checkout from a deeplink's query parameters and wraps the work in analytics tracks,
 * monitoring custom actions and nested tracing spans kept on a shared CheckoutTracingSpans holder.
 * The steps run in a fixed order: the root span opens, an optional geolocation lookup stores a
 * location in TransferMetadataProvider, the user input is read back from it, and
 * StartCheckoutInitializerUseCase is called with both. A returned layout id is run through
 * ActionExecutor with a new ActionClient. Any failure is traced and tracked, stored in
 * SharedStateHolder, and shown in CheckoutInitializerErrorActivity.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import android.content.Intent
import android.net.Uri
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput
import com.quanerex.android.transferscheckout.checkout.data.datasource.SharedStateHolder
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutErrorDataDTO
import com.quanerex.android.transferscheckout.checkout.domain.di.CheckoutDomainModule
import com.quanerex.android.transferscheckout.checkout.domain.model.CheckoutInitializerParams
import com.quanerex.android.transferscheckout.checkout.domain.usecase.GetLocationUseCase
import com.quanerex.android.transferscheckout.checkout.domain.usecase.StartCheckoutInitializerUseCase
import com.quanerex.android.transferscheckout.checkout.presentation.CheckoutInitializerErrorActivity
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.extensions.toQueryMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the deeplink data the action needs: the query map, and a tracking fragment that is
 * attached only to the generic error track.
 */
class CheckoutInitializerAction(
    private val queryParameters: Map<String, String>,
    private val trackFragment: String?
) : Action<Unit> {
    private companion object {
        /**
         * Remote feature flag key that gates the geolocation lookup in sendInfoToMetadata.
         */
        const val CHECKOUT_INITIALIZER_GEOLOCATION_ENABLED = "checkout_initializer_geolocation_enabled"
    }
    /**
     * Builds the action directly from a deeplink by turning its query string into a map and
     * parsing its tracking fragment.
     */
    constructor(deeplink: Uri) : this(
        queryParameters = deeplink.toQueryMap(),
        trackFragment = DeeplinkParser.parse(deeplink)
    )

    /**
     * Runs on Dispatchers.IO and returns the executor's result on success, or the use case or
     * executor failure, reduced to Unit.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The three providers come from CheckoutMetricsModule; the span slots on the
            // performance provider are shared with getMetadata and sendInfoToMetadata.
            val metricsProvider = CheckoutMetricsModule.tracker.provide<MobileActionsProvider>()
            val monitoringProvider = CheckoutMetricsModule.monitoring.provide<CheckoutLazyHolder>()
            val performanceProvider = CheckoutMetricsModule.performance.provide<CheckoutTracingSpans>()
            val tracer = performanceProvider.lazyValue.value
            // Root span; the geolocation and service spans use it as their parent.
            performanceProvider.firstSpan = tracer.startSpan(SpanData(name = "checkout_initializer_action"))

            // Either id may be absent from the query, so every track and custom action below sends
            // "Unknown" in its place.
            val flowId = queryParameters["flow_id"]
            val journeyId = queryParameters["journey_id"]

            metricsProvider.lazyTracker.value.track(
                TrackFactory.createViewTrack(
                    "/transfer/checkout/checkout_initializer_action",
                    hashMapOf(
                        "flow_id" to (flowId ?: "Unknown"),
                        "journey_id" to (journeyId ?: "Unknown")
                    )
                )
            )
            // Runs before getMetadata, so a location found here is already set when the user input
            // is read.
            sendInfoToMetadata(performanceProvider)
            // Service span covering metadata retrieval and the use case call; the metadata span is
            // its child.
            performanceProvider.thirdSpan = tracer.startSpan(
                SpanData(
                    name = "checkout_initializer_service_action",
                    parentSpan = performanceProvider.firstSpan
                )
            )
            // Any exception thrown here is not caught in execute and escapes it; getMetadata only
            // makes sure its own span is closed.
            val metadata = getMetadata(performanceProvider)

            val params = CheckoutInitializerParams(
                queryParameters = queryParameters,
                preferenceUserInput = metadata
            )

            val result = CheckoutDomainModule
                .startCheckoutInitializerUseCase
                .provide<StartCheckoutInitializerUseCase>()
                .invoke(params)
                .fold(
                    onSuccess = { layoutId ->
                        val managedActionClient = ActionClient(client.context, true)
                        performanceProvider.finishThirdSpan()
                        performanceProvider.finishFirstSpan()
                        monitoringProvider.lazyView.value
                            .addCustomAction(
                                CustomAction(
                                    name = "checkout_initializer_action",
                                    attributes = mapOf(
                                        "success" to "true",
                                        "journeyId" to (journeyId ?: "Unknown")
                                    )
                                )
                            )
                        
                        metricsProvider.lazyTracker.value.track(
                            TrackFactory.createViewTrack(
                                "/transfer/checkout/checkout_initializer_action/success",
                                hashMapOf(
                                    "flow_id" to (flowId ?: "Unknown"),
                                    "journey_id" to (journeyId ?: "Unknown")
                                )
                            )
                        )

                        performanceProvider.fifthSpan = tracer.startSpan(
                            SpanData(name = "checkout_initializer_executor_action")
                        )

                        ActionExecutor.execute(managedActionClient, layoutId, null).also {
                            // Closed whether the executor returns success or failure.
                            performanceProvider.fifthSpan?.finish()
                        }
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                )

            // Handles failures from both the use case and the executor; after an executor failure
            // the third and first spans are closed again.
            result.exceptionOrNull()?.let { error ->
                performanceProvider.thirdSpan?.setException(Exception(error))
                performanceProvider.finishThirdSpan()
                performanceProvider.firstSpan?.setException(Exception(error))
                performanceProvider.finishFirstSpan()
                monitoringProvider.lazyView.value
                    .addCustomAction(
                        CustomAction(
                            name = "checkout_initializer_action",
                            attributes = mapOf("success" to "false", "error" to error.toString())
                        )
                    )

                metricsProvider.lazyTracker.value.track(
                    Track(
                        type = Track.Type.VIEW,
                        action = "/transfer/checkout/checkout_initializer_action/generic_error",
                        trackers = listOf(Track.TrackerType.MELI_DATA),
                        fragmentData = trackFragment,
                        extraData = hashMapOf(
                            "flow_id" to (flowId ?: "Unknown"),
                            "journey_id" to (journeyId ?: "Unknown")
                        )
                    )
                )
                // Stores the error in the shared holder as a TraceableError, in the same form used
                // for the error screen data.
                SharedStateHolder.reference.set(unwrapTraceableError(error))

                // The error screen receives the data as the "error_data" extra, built by
                // createErrorDataDTO.
                val intent = Intent(client.context, CheckoutInitializerErrorActivity::class.java)
                intent.putExtra(
                    "error_data",
                    error.createErrorDataDTO()
                )
                client.context.startActivity(intent)
            }

            // Drops the success value so the action reports Result<Unit>.
            return@withContext result.map { }
        }

    override suspend fun getLoadingType(): Action.LoadingType =
        Action.LoadingType.Requested()

    /**
     * Normalizes any throwable: a TraceableError is returned as is, another Exception is wrapped
     * with the query's journey id, and a non-Exception Throwable such as an Error is replaced by a
     * generic "Checkout initialization error" exception, so its own message is lost.
     */
    internal fun unwrapTraceableError(throwable: Throwable): TraceableError =
        when (throwable) {
            is TraceableError -> throwable
            is Exception -> TraceableError(exception = throwable, journeyId = queryParameters["journey_id"])
            else -> TraceableError(
                exception = Exception("Checkout initialization error"),
                journeyId = queryParameters["journey_id"]
            )
        }

    /**
     * Builds the error screen data from the normalized error; message, stack trace, request id and
     * status code come from the wrapped exception, and the journey and flow ids come from the
     * query map.
     */
    private fun Throwable.createErrorDataDTO(): CheckoutErrorDataDTO {
        val traceable = unwrapTraceableError(this)
        return CheckoutErrorDataDTO(
            errorMessage = traceable.exception.message,
            errorStacktrace = traceable.exception.stackTraceToString(),
            requestId = traceable.getRequestId(),
            statusCode = traceable.getStatusCode(),
            journeyId = queryParameters["journey_id"],
            flowId = queryParameters["flow_id"],
            screen = this@CheckoutInitializerAction.javaClass.name
        )
    }

    /**
     * The try/finally closes the metadata span even when getUserInput throws; the exception still
     * propagates to the caller.
     */
    private suspend fun getMetadata(performanceProvider: CheckoutTracingSpans) =
        try {
            // The metadata span is a child of the third span, so execute must open the third span
            // before calling this.
            performanceProvider.fourthSpan = performanceProvider.lazyValue.value.startSpan(
                SpanData(
                    name = "checkout_initializer_metadata_action",
                    parentSpan = performanceProvider.thirdSpan
                )
            )
            TransferMetadataProvider.getUserInput()
        } finally {
            performanceProvider.fourthSpan?.finish()
        }

    /**
     * Looks up the device location and stores it as transfer metadata; no failure here stops the
     * checkout.
     */
    private suspend fun sendInfoToMetadata(performanceProvider: CheckoutTracingSpans) {
        // The geolocation span is opened before the flag check, so it is recorded and closed even
        // when the lookup is skipped.
        performanceProvider.secondSpan = performanceProvider.lazyValue.value.startSpan(
            SpanData(
                name = "checkout_initializer_geolocation_action",
                parentSpan = performanceProvider.firstSpan
            )
        )
        // The flag defaults to true, so the lookup runs unless the flag is explicitly off.
        if (!FeatureFlagChecker.isAsyncFeatureEnabled(CHECKOUT_INITIALIZER_GEOLOCATION_ENABLED, true)) {
            performanceProvider.finishSecondSpan()
            return
        }
        // On failure, the error is only attached to the geolocation span and no location is set,
        // so the metadata is read without it.
        CheckoutDomainModule.getLocationUseCase.provide<GetLocationUseCase>().invoke().fold(
            onSuccess = { geo ->
                TransferMetadataProvider.setLocation(
                    TransferRequestUserInput.Location(
                        latitude = geo.latitude,
                        longitude = geo.longitude
                    )
                )
                performanceProvider.finishSecondSpan()
            },
            onFailure = { error ->
                performanceProvider.secondSpan?.setException(Exception(error))
                performanceProvider.finishSecondSpan()
            }
        )
    }
}
