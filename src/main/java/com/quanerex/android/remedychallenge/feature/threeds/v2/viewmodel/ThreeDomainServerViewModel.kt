/*
 * Runs a 3-D Secure v2 challenge screen. onEvent routes each view event to a handler. Handlers
 * update a Ready view state, call the tracker, record metrics, logs and errors through the
 * monitoring dependency, and dispatch effects for the screen to carry out. InitializeChallenge
 * runs the auth use case in a coroutine. A CHALLENGE status builds a ChallengeConfiguration and
 * asks the screen to start the SDK, whose receiver callbacks report back through
 * notifyChallengeResult. The auth and notify paths end with FinishWithResult, carrying a backend
 * callback URL or the stored fallback deeplink. One-shot flags stop setup steps from repeating,
 * and a single job field lets each new coroutine cancel the previous one.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ccapcommons.extensions.isNetworkException
import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.remedychallenge.R
import com.quanerex.android.remedychallenge.core.ChallengeType
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthStatusResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsData
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ThreeDsEventTrackType
import com.quanerex.android.remedychallenge.model.RestyledOperationType
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts in a Ready state wrapping a default ThreeDomainServerState, so the Ready-only handlers
 * can act before any other update. Every collaborator (the auth and notify use cases, the deeplink
 * rewriter, the tracker, the SDK behaviour and monitoring) is reached through the single
 * dependencies object.
 */
internal class ThreeDomainServerViewModel(
    val dependencies: ThreeDomainServerViewModelDependencies
) : FujiViewModel<ThreeDomainServerState, ThreeDomainServerEffect, ThreeDomainServerEvent>(
    initialViewState = FujiViewState.Ready(ThreeDomainServerState())
) {

    /**
     * Attribute keys shared by every metric, log tag and error metadata map built in this class.
     */
    companion object {
        private const val KEY_CHALLENGE_TYPE = "challenge_type"
        private const val KEY_PAYMENT_METHOD_ID = "payment_method_id"
    }

    /**
     * Stays null until SetFallbackDeeplink receives a non-blank value. Error exits read it with
     * orEmpty, so an error before that point finishes with an empty deeplink.
     */
    private var fallbackDeeplink: String? = null
    /**
     * Set once the pre-challenge title and description have been applied, so repeated
     * HandlePreChallenge events neither rewrite the text nor track the pre-challenge again.
     */
    private var isPreChallengeTracked = false
    /**
     * Guards handleTracker so tracker info, trackInit, the start clock and the payment method id
     * are set only by the first HandleTracker event.
     */
    private var isTrackerInitialized = false
    /**
     * Guards initializeChallenge so the auth use case runs at most once per view model, even if
     * the event is sent again.
     */
    private var isChallengeInitialized = false

    // Performance tracking
    private var challengeStartTime: Long = 0
    /**
     * Epoch milliseconds when the SDK challenge was handed to the screen. SDK callbacks subtract
     * it from the current time to get the SDK duration gauge.
     */
    private var sdkStartTime: Long = 0
    /**
     * Set at the start of the auth coroutine. If auth starts at 1000 and succeeds at 1450, the
     * auth duration gauge records 450.
     */
    private var authStartTime: Long = 0
    /**
     * Set when the notify coroutine starts and read only on its success, for the backend notify
     * duration gauge.
     */
    private var notifyStartTime: Long = 0

    // State tracking for metrics
    private var currentPaymentMethodId: String? = null

    /**
     * The one coroutine this view model tracks. initializeChallenge and notifyChallengeResult each
     * cancel it before launching their own, and onCleared cancels it when the view model is
     * cleared.
     */
    private var job: Job? = null

    /**
     * Builds a fresh map on each call, so it reflects the current payment method id. Before
     * HandleTracker sets that id, the map carries "UNKNOWN". Callers add per-event keys with the +
     * operator, which returns a new map.
     */
    private fun getCommonMetricAttributes(): Map<String, String> = mapOf(
        KEY_CHALLENGE_TYPE to ChallengeType.THREEDS_RESTYLED.type,
        KEY_PAYMENT_METHOD_ID to (currentPaymentMethodId ?: "UNKNOWN")
    )

    /**
     * Cancels any auth or notify call still running, so a cleared view model dispatches no
     * FinishWithResult afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        this.job?.cancel()
    }

    /**
     * Pure dispatcher that unpacks each event's fields and hands them to the private handler.
     * HandlePreChallenge's returned state is ignored here.
     */
    override fun onEvent(event: ThreeDomainServerEvent) {
        when (event) {
            is ThreeDomainServerEvent.InitializeChallenge -> {
                initializeChallenge(event.challengeId, event.paymentMethodId, event.useAuthParam)
            }

            is ThreeDomainServerEvent.HandleTracker -> {
                handleTracker(event.challengeId, event.flow, event.sessionId, event.paymentMethodId)
            }

            is ThreeDomainServerEvent.HandlePreChallenge -> {
                handlePreChallenge(event.isMP, event.operationType)
            }

            is ThreeDomainServerEvent.SetFallbackDeeplink -> {
                setFallbackDeeplink(event.fallbackDeeplink)
            }

            is ThreeDomainServerEvent.HandleChallengeError -> {
                handleChallengeError()
            }

            is ThreeDomainServerEvent.TrackFriction -> {
                trackFriction(event.reason, event.description)
            }

            is ThreeDomainServerEvent.HandleSdkStartError -> {
                handleSdkStartError(event.exception)
            }
        }
    }

    /**
     * Records the init count and log, then runs the auth use case off the main call. The returned
     * status decides the next step: start the SDK challenge, or finish at once with the backend's
     * callback URL.
     */
    private fun initializeChallenge(
        challengeId: String?,
        paymentMethodId: String?,
        useAuthParam: Boolean
    ) {
        // The flag is set before the coroutine launches, so a failed auth cannot be retried by
        // sending InitializeChallenge again on this instance.
        if (!isChallengeInitialized) {
            isChallengeInitialized = true
            // Cancels any earlier job so only this auth coroutine can dispatch a result.
            job?.cancel()

            dependencies.appMonitoring.metrics.recordCount(
                "remedy_challenge.threeds.challenge.init",
                1,
                getCommonMetricAttributes()
            )

            dependencies.appMonitoring.logs.addLogSink(
                entry = LogEntry(
                    severityLevel = LogSeverityLevel.INFO,
                    message = "3DS V2 challenge initialization started",
                    tags = getCommonMetricAttributes()
                )
            )

            // Runs in viewModelScope, so clearing the view model cancels the use case and
            // suppresses its success and failure branches.
            job = viewModelScope.launch {
                authStartTime = System.currentTimeMillis()

                // The use case returns a result whose onSuccess and onFailure branches are
                // chained. Exactly one of them runs for a given call.
                dependencies.threeDsAuthUseCase(
                    threeDSBehaviour = dependencies.threeDSBehaviour,
                    challengeId = challengeId,
                    paymentMethodId = paymentMethodId,
                    useAuthParam = useAuthParam
                )
                    .onSuccess { authResult ->
                        val authDuration = System.currentTimeMillis() - authStartTime

                        dependencies.appMonitoring.metrics.recordGauge(
                            attributes = getCommonMetricAttributes(),
                            name = "remedy_challenge.threeds.auth.duration",
                            value = authDuration
                        )

                        trackEvent(
                            ThreeDsEventTrackType.InfoChallenge(
                                messageVersion = authResult.messageVersion,
                                result = authResult.status.name
                            )
                        )

                        dependencies.appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.auth.success",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "status" to authResult.status.name,
                                "message_version" to authResult.messageVersion
                            )
                        )

                        // Each status leads to one exit. CHALLENGE hands off to the SDK and
                        // finishes later through notifyChallengeResult. The other three dispatch
                        // FinishWithResult right away with the backend callback URL.
                        when (authResult.status) {
                            ThreeDsAuthStatusResponse.CHALLENGE -> {
                                // A null challengeId becomes an empty string here, and that empty
                                // id is later passed to the notify use case.
                                startChallenge(challengeId.orEmpty(), authResult.threeDsData)
                            }

                            // Both statuses finish without showing the SDK challenge. Their flow
                            // duration is measured from challengeStartTime, which is set only when
                            // HandleTracker has run.
                            ThreeDsAuthStatusResponse.AUTHENTICATED,
                            ThreeDsAuthStatusResponse.TIMEOUT -> {
                                // Uses the same flow.duration gauge name as a successful notify,
                                // so either path to the end records one flow sample, tagged with
                                // its status.
                                val flowDuration = System.currentTimeMillis() - challengeStartTime
                                dependencies.appMonitoring.metrics.recordGauge(
                                    attributes = getCommonMetricAttributes() + mapOf(
                                        "status" to authResult.status.name
                                    ),
                                    name = "remedy_challenge.threeds.flow.duration",
                                    value = flowDuration
                                )
                                handleCallbackUrl(authResult.threeDsData.callbackUrl)
                            }

                            // A not-authenticated result still finishes with the backend callback
                            // URL, not the fallback deeplink. It is also counted as an auth
                            // failure and tracked as friction.
                            ThreeDsAuthStatusResponse.NOT_AUTHENTICATED -> {
                                dependencies.appMonitoring.metrics.recordCount(
                                    "remedy_challenge.threeds.auth.failure",
                                    1,
                                    getCommonMetricAttributes() + mapOf("reason" to "not_authenticated")
                                )
                                trackFriction(
                                    reason = "not_authenticated",
                                    description = "initializeChallenge"
                                )
                                handleCallbackUrl(authResult.threeDsData.callbackUrl)
                            }
                        }
                    }
                    .onFailure { exception ->
                        dependencies.appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.auth.error",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "error_type" to exception::class.java.simpleName
                            )
                        )

                        // Reports the exception to error monitoring with the operation tag, in
                        // addition to the error count above and the warning log below.
                        dependencies.appMonitoring.errors.addCustomError(
                            throwable = exception,
                            metadata = getCommonMetricAttributes() + mapOf(
                                "operation" to "initialize_challenge"
                            )
                        )

                        dependencies.appMonitoring.logs.addLogSink(
                            entry = LogEntry(
                                severityLevel = LogSeverityLevel.WARN,
                                message = "3DS V2 authentication failed",
                                throwable = exception,
                                tags = getCommonMetricAttributes() + mapOf(
                                    "error_message" to (exception.message ?: "UNKNOWN")
                                )
                            )
                        )

                        // Falls back to a fixed reason when the exception has no message, so the
                        // tracker always gets a non-null reason.
                        trackFriction(
                            reason = exception.message ?: "Challenge stopped with unknown error",
                            description = "initializeChallenge"
                        )
                        // Called with the default false flag, so an auth failure finishes with the
                        // fallback deeplink unchanged, never the timeout-rewritten one.
                        handleChallengeError()
                    }
            }
        }
    }

    /**
     * Sets up tracking on the first call only and starts the clock that both flow.duration gauges
     * measure from.
     */
    private fun handleTracker(
        challengeId: String,
        flow: String,
        sessionId: String,
        paymentMethodId: String
    ) {
        if (!isTrackerInitialized) {
            isTrackerInitialized = true
            challengeStartTime = System.currentTimeMillis()
            // Metrics recorded before this line carry "UNKNOWN" as the payment method id. From
            // here on they carry this value.
            currentPaymentMethodId = paymentMethodId

            dependencies.tracker.setInfo(
                type = ChallengeType.THREEDS_RESTYLED,
                id = challengeId,
                flow = flow,
                sessionId = sessionId
            )
            // Called after setInfo so the init event goes out with the type, id, flow and session
            // already set.
            dependencies.tracker.trackInit()

            dependencies.appMonitoring.metrics.recordCount(
                "remedy_challenge.threeds.flow.started",
                1,
                getCommonMetricAttributes()
            )

            dependencies.appMonitoring.logs.addLogSink(
                entry = LogEntry(
                    severityLevel = LogSeverityLevel.INFO,
                    message = "3DS V2 flow started",
                    tags = getCommonMetricAttributes()
                )
            )
        }
    }

    /**
     * Only acts while the state is Ready, and only once. It swaps in the pre-challenge title and a
     * description chosen from the account kind and operation type, then tracks the pre-challenge.
     * It returns the state read before the update.
     */
    private fun handlePreChallenge(
        isMP: Boolean,
        operationType: RestyledOperationType?
    ): FujiViewState<ThreeDomainServerState> {
        val currentState = state

        (currentState as? FujiViewState.Ready)?.let {
            val currentViewModelState = it.state
            if (!isPreChallengeTracked) {
                isPreChallengeTracked = true
                // The resource is chosen before the copy, so the Ready state gets a single update
                // with both texts.
                val descriptionResourceId = getDescriptionResourceId(
                    isMP = isMP,
                    operationType = operationType
                )
                updateState(
                    FujiViewState.Ready(
                        currentViewModelState.copy(
                            titleText = LazyString(
                                id = R.string.remedy_challenge_restyled_pre_challenge_title
                            ),
                            descriptionText = LazyString(descriptionResourceId)
                        )
                    )
                )
                dependencies.tracker.trackPreChallenge()
            }
        }
        return currentState
    }

    /**
     * Has no once-flag. Every SDK result re-applies the post-challenge title and sets the
     * description to null, which drops the pre-challenge description. Like the pre-challenge
     * handler, it returns the state read before its update.
     */
    private fun handlePostChallenge(): FujiViewState<ThreeDomainServerState> {
        val currentState = state

        (currentState as? FujiViewState.Ready)?.let {
            val currentViewModelState = it.state
            updateState(
                FujiViewState.Ready(
                    currentViewModelState.copy(
                        titleText = LazyString(R.string.remedy_challenge_restyled_post_challenge_title),
                        descriptionText = null
                    )
                )
            )
        }
        return currentState
    }

    /**
     * The cases are checked in order. For isMP with MONEY_TRANSFER or ACCOUNT_FOUND, it picks the
     * transfer text. For isMP with REGULAR_PAYMENT or null, it picks the payment text. For !isMP,
     * any operation type gives the ml text. For isMP with any other type, it falls to else, which
     * also gives the payment text.
     */
    private fun getDescriptionResourceId(
        isMP: Boolean,
        operationType: RestyledOperationType?
    ): Int = when {
        isMP && (operationType == RestyledOperationType.MONEY_TRANSFER || operationType == RestyledOperationType.ACCOUNT_FOUND) -> {
            R.string.remedy_challenge_restyled_pre_challenge_transfer_description_mp
        }

        isMP && (operationType == RestyledOperationType.REGULAR_PAYMENT || operationType == null) -> {
            R.string.remedy_challenge_restyled_pre_challenge_payment_description_mp
        }

        !isMP -> {
            R.string.remedy_challenge_restyled_pre_challenge_description_ml
        }

        else -> {
            R.string.remedy_challenge_restyled_pre_challenge_payment_description_mp
        }
    }

    /**
     * A null or blank value leaves the field as it was, reports the problem to metrics, errors and
     * logs, and moves the screen to the error state. A valid value is stored, and the screen is
     * told through FallbackDeeplinkConfigured.
     */
    private fun setFallbackDeeplink(fallbackDeeplink: String?) {
        if (fallbackDeeplink.isNullOrBlank()) {
            dependencies.appMonitoring.metrics.recordCount(
                "remedy_challenge.threeds.callback_failure",
                1,
                getCommonMetricAttributes() + mapOf("reason" to "null_or_blank_deeplink")
            )

            dependencies.appMonitoring.errors.addCustomErrorMessage(
                "Fallback deeplink is null or blank for 3DS V2",
                getCommonMetricAttributes() + mapOf("error_code" to "0")
            )

            dependencies.appMonitoring.logs.addLogSink(
                entry = LogEntry(
                    severityLevel = LogSeverityLevel.WARN,
                    message = "Invalid fallback deeplink for 3DS V2 challenge",
                    tags = getCommonMetricAttributes() + mapOf("error_code" to "0")
                )
            )
            // Ends this branch in the Error state without dispatching FinishWithResult.
            setErrorState()
        } else {
            // Stored without trimming. isNullOrBlank only rejects null, empty or whitespace-only
            // strings.
            this.fallbackDeeplink = fallbackDeeplink
            dispatchEffect(ThreeDomainServerEffect.FallbackDeeplinkConfigured)
        }
    }

    /**
     * Finishes the flow with the fallback deeplink. The default false flag passes it through
     * unchanged.
     */
    private fun handleChallengeError(isNetworkException: Boolean = false) {
        val callbackUrl = if (isNetworkException) {
            // For network failures, the stored deeplink, or an empty string if none was set, goes
            // through the timeout use case, and its return value becomes the result deeplink.
            dependencies.modifyDeeplinkWithTimeoutUseCase(fallbackDeeplink.orEmpty())
        } else {
            fallbackDeeplink.orEmpty()
        }

        dispatchEffect(
            ThreeDomainServerEffect.FinishWithResult(
                deeplink = callbackUrl
            )
        )
    }

    /**
     * Finishes with a URL supplied by the backend (from auth or notify) rather than the stored
     * fallback.
     */
    private fun handleCallbackUrl(callbackUrl: String) {
        dispatchEffect(
            ThreeDomainServerEffect.FinishWithResult(
                deeplink = callbackUrl
            )
        )
    }

    /**
     * Only records a count, an error report and a warning log for an SDK start failure. It
     * dispatches no effect and changes no state.
     */
    private fun handleSdkStartError(exception: Throwable) {
        dependencies.appMonitoring.metrics.recordCount(
            "remedy_challenge.threeds.sdk.start_error",
            1,
            getCommonMetricAttributes() + mapOf(
                "error_type" to exception::class.java.simpleName,
                "error_message" to (exception.message ?: "Unknown error")
            )
        )

        dependencies.appMonitoring.errors.addCustomError(
            throwable = exception,
            metadata = getCommonMetricAttributes() + mapOf(
                "operation" to "sdk_start_challenge"
            )
        )

        dependencies.appMonitoring.logs.addLogSink(
            entry = LogEntry(
                severityLevel = LogSeverityLevel.WARN,
                message = "Failed to start 3DS V2 SDK challenge",
                throwable = exception,
                tags = getCommonMetricAttributes()
            )
        )
    }

    /**
     * Starts the SDK clock and count, then builds the configuration the screen needs to launch the
     * SDK. The receiver's callbacks capture challengeId, and each one ends in
     * notifyChallengeResult with a status string.
     */
    private fun startChallenge(challengeId: String, threeDsData: ThreeDsData) {
        sdkStartTime = System.currentTimeMillis()

        dependencies.appMonitoring.metrics.recordCount(
            "remedy_challenge.threeds.sdk.started",
            1,
            getCommonMetricAttributes()
        )

        // The receiver is an anonymous object, so it holds a reference to this view model for as
        // long as the SDK keeps the configuration.
        val challengeConfiguration = ChallengeConfiguration(
            threeDSBehaviour = dependencies.threeDSBehaviour,
            challengeStatusReceiver = object : ThreeDSBehaviour.ChallengeStatusReceiver {
                // Counts the cancel, records the SDK duration gauge, and reports "cancelled" with
                // no error code or type.
                override fun cancelled() {
                    val sdkDuration = System.currentTimeMillis() - sdkStartTime
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.sdk.cancelled",
                        1,
                        getCommonMetricAttributes()
                    )
                    dependencies.appMonitoring.metrics.recordGauge(
                        attributes = getCommonMetricAttributes(),
                        name = "remedy_challenge.threeds.sdk.duration",
                        value = sdkDuration
                    )
                    notifyChallengeResult(challengeId, "cancelled")
                }

                // The transaction status from the SDK goes only into the metric tag. The backend
                // is notified with the fixed status "completed".
                override fun completed(transactionStatus: String, transactionId: String) {
                    val sdkDuration = System.currentTimeMillis() - sdkStartTime
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.sdk.completed",
                        1,
                        getCommonMetricAttributes() + mapOf("transaction_status" to transactionStatus)
                    )
                    dependencies.appMonitoring.metrics.recordGauge(
                        attributes = getCommonMetricAttributes(),
                        name = "remedy_challenge.threeds.sdk.duration",
                        value = sdkDuration
                    )
                    notifyChallengeResult(challengeId, "completed")
                }

                // This overload records only a count and friction, with no duration gauge, error
                // report or log. It notifies with error type "protocol" and the raw error code.
                @Deprecated("Use protocolError with ChallengeError instead")
                override fun protocolError(transactionId: String, errorCode: String) {
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.deprecated_protocol_error",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "error_code" to errorCode,
                            "error_type" to "Deprecated protocol"
                        )
                    )
                    trackFriction("Deprecated ProtocolError: [errorCode:$errorCode]", "startChallenge")
                    notifyChallengeResult(challengeId, "error", errorCode, "protocol")
                }

                // Mirrors the deprecated protocol overload but passes error type "runtime". The
                // error message reaches only the friction reason, not the metric.
                @Deprecated("Use runtimeError with ChallengeError instead")
                override fun runtimeError(errorCode: String, errorMessage: String) {
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.deprecated_runtime_error",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "error_code" to errorCode,
                            "error_type" to "Deprecated runtime"
                        )
                    )
                    trackFriction("Deprecated RuntimeError: [errorCode:$errorCode], [message:$errorMessage]", "startChallenge")
                    notifyChallengeResult(challengeId, "error", errorCode, "runtime")
                }

                // Uses its own gauge name, sdk.timeout.duration, so timeout durations are kept
                // apart from the sdk.duration samples of cancelled and completed runs.
                override fun timedOut() {
                    val sdkDuration = System.currentTimeMillis() - sdkStartTime
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.sdk.timeout",
                        1,
                        getCommonMetricAttributes()
                    )
                    dependencies.appMonitoring.metrics.recordGauge(
                        attributes = getCommonMetricAttributes(),
                        name = "remedy_challenge.threeds.sdk.timeout.duration",
                        value = sdkDuration
                    )
                    notifyChallengeResult(challengeId, "timeout")
                }

                // Unlike the deprecated overload, it reports the code and message to metrics,
                // error monitoring and logs before notifying with error type "protocol".
                override fun protocolError(
                    transactionId: String,
                    challengeError: ThreeDSBehaviour.ChallengeError
                ) {
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.protocol_error",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "error_code" to challengeError.code,
                            "error_type" to "protocol"
                        )
                    )

                    dependencies.appMonitoring.errors.addCustomErrorMessage(
                        "Protocol Error in 3DS V2: ${challengeError.code} - ${challengeError.message}",
                        metadata = getCommonMetricAttributes() + mapOf(
                            "error_code" to challengeError.code,
                            "error_message" to challengeError.message
                        )
                    )

                    dependencies.appMonitoring.logs.addLogSink(
                        entry = LogEntry(
                            severityLevel = LogSeverityLevel.WARN,
                            message = "3DS V2 Protocol Error",
                            tags = getCommonMetricAttributes() + mapOf(
                                "error_code" to challengeError.code,
                                "error_message" to challengeError.message
                            )
                        )
                    )

                    trackFriction(
                        "ProtocolError: [errorCode:${challengeError.code}], [message:${challengeError.message}]",
                        "startChallenge"
                    )
                    notifyChallengeResult(challengeId, "error", challengeError.code, "protocol")
                }

                // Same reporting as the protocol overload, with "runtime" in the metric tag, error
                // text, log message and notify call.
                override fun runtimeError(challengeError: ThreeDSBehaviour.ChallengeError) {
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.runtime_error",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "error_code" to challengeError.code,
                            "error_type" to "runtime"
                        )
                    )

                    dependencies.appMonitoring.errors.addCustomErrorMessage(
                        "Runtime Error in 3DS V2: ${challengeError.code} - ${challengeError.message}",
                        metadata = getCommonMetricAttributes() + mapOf(
                            "error_code" to challengeError.code,
                            "error_message" to challengeError.message
                        )
                    )

                    dependencies.appMonitoring.logs.addLogSink(
                        entry = LogEntry(
                            severityLevel = LogSeverityLevel.WARN,
                            message = "3DS V2 Runtime Error",
                            tags = getCommonMetricAttributes() + mapOf(
                                "error_code" to challengeError.code,
                                "error_message" to challengeError.message
                            )
                        )
                    )

                    trackFriction(
                        "RuntimeError: [errorCode:${challengeError.code}], [message:${challengeError.message}]",
                        "startChallenge"
                    )
                    notifyChallengeResult(challengeId, "error", challengeError.code, "runtime")
                }
            },
            challengeParameters = ThreeDSBehaviour.ChallengeParameters(
                threeDSServerTransID = threeDsData.threedsServerTransId,
                acsRefNumber = threeDsData.acsReferenceNumber,
                acsSignedContent = threeDsData.acsSignedContent,
                acsTransID = threeDsData.acsTransId
            )
        )
        // Building the configuration does not start anything. The screen must act on this effect
        // to launch the SDK challenge.
        dispatchEffect(
            ThreeDomainServerEffect.StartChallenge(challengeConfiguration)
        )
    }

    /**
     * Shared end point for every SDK callback. It switches the UI to the post-challenge text,
     * tracks the post-challenge and SDK result, and then tells the backend the outcome. A success
     * finishes with the backend's callback URL. A failure finishes with the fallback deeplink,
     * rewritten for network errors.
     */
    private fun notifyChallengeResult(
        challengeId: String,
        status: String,
        errorCode: String? = null,
        errorType: String? = null
    ) {
        // The UI and tracker updates happen synchronously, before the network call, so they apply
        // even if the notify later fails or is cancelled.
        handlePostChallenge()
        dependencies.tracker.trackPostChallenge()
        trackEvent(trackType = ThreeDsEventTrackType.ResultSdk(status))
        // Cancelling first means that if the SDK reports more than once, only the latest notify
        // call can dispatch FinishWithResult.
        this.job?.cancel()
        this.job = viewModelScope.launch {
            notifyStartTime = System.currentTimeMillis()

            dependencies.threeDsNotifyResultUseCase(
                challengeId = challengeId,
                status = status,
                errorType = errorType,
                errorCode = errorCode
            )
                .onSuccess {
                    val notifyDuration = System.currentTimeMillis() - notifyStartTime
                    // Measured from challengeStartTime, so it covers the whole flow from
                    // HandleTracker to the backend reply, not just this call.
                    val flowDuration = System.currentTimeMillis() - challengeStartTime

                    dependencies.appMonitoring.metrics.recordGauge(
                        attributes = getCommonMetricAttributes(),
                        name = "remedy_challenge.threeds.backend.notify.duration",
                        value = notifyDuration
                    )

                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.backend.notified",
                        1,
                        getCommonMetricAttributes() + mapOf("status" to it.status.name)
                    )

                    dependencies.appMonitoring.metrics.recordGauge(
                        attributes = getCommonMetricAttributes() + mapOf("status" to it.status.name),
                        name = "remedy_challenge.threeds.flow.duration",
                        value = flowDuration
                    )

                    trackEvent(trackType = ThreeDsEventTrackType.ResultChallenge(it.status.name))
                    // A successful notify finishes with the URL the backend returned, regardless
                    // of the status the SDK reported.
                    handleCallbackUrl(it.callbackUrl)
                }
                .onFailure {
                    dependencies.appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.backend.notify.error",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "reason" to "notify_result_failed",
                            "error_type" to it::class.java.simpleName
                        )
                    )

                    dependencies.appMonitoring.errors.addCustomError(
                        throwable = it,
                        metadata = getCommonMetricAttributes() + mapOf(
                            "operation" to "notify_challenge_result"
                        )
                    )

                    dependencies.appMonitoring.logs.addLogSink(
                        entry = LogEntry(
                            severityLevel = LogSeverityLevel.WARN,
                            message = "3DS V2 notify result failed",
                            throwable = it,
                            tags = getCommonMetricAttributes() + mapOf(
                                "error_message" to (it.message ?: "Unknown error")
                            )
                        )
                    )

                    // The description gets a suffix for network exceptions, so friction events
                    // from connectivity failures can be told apart from other notify failures.
                    trackFriction(
                        reason = it.message ?: "Challenge stopped with unknown error",
                        description = "notifyChallengeResult${if (it.isNetworkException) " - isNetworkException" else ""}"
                    )
                    // Only this failure path passes the network flag. That makes it the only place
                    // the timeout-rewritten deeplink can be chosen.
                    handleChallengeError(isNetworkException = it.isNetworkException)
                }
        }
    }

    /**
     * Maps each track type to its tracker call, passing the result string and, for InfoChallenge,
     * the message version.
     */
    private fun trackEvent(trackType: ThreeDsEventTrackType) {
        when (trackType) {
            is ThreeDsEventTrackType.InfoChallenge -> dependencies.tracker.trackInfoChallenge(
                result = trackType.result,
                messageVersion = trackType.messageVersion
            )

            is ThreeDsEventTrackType.ResultChallenge -> dependencies.tracker.trackResultChallenge(
                result = trackType.result
            )

            is ThreeDsEventTrackType.ResultSdk -> dependencies.tracker.trackResultSdk(
                result = trackType.result
            )
        }
    }

    /**
     * Callers pass reason first, but the tracker call uses named arguments, so the swapped order
     * here still reaches the right parameters.
     */
    private fun trackFriction(reason: String, description: String) {
        dependencies.tracker.trackFriction(description = description, reason = reason)
    }

    /**
     * Replaces the Ready state with an Error state. After this, the Ready-only pre- and
     * post-challenge handlers make no further updates. The AllowBackPressed effect is the screen's
     * cue to let the user leave.
     */
    private fun setErrorState() {
        updateState(
            FujiViewState.Error(
                error = Throwable("Fallback deeplink is null or blank"),
                data = FujiViewState.Error.Data(0)
            )
        )
        dispatchEffect(ThreeDomainServerEffect.AllowBackPressed)
    }

    /**
     * Bundles the SDK behaviour, the status receiver and the transaction parameters from the auth
     * response into the one object carried by the StartChallenge effect.
     */
    data class ChallengeConfiguration(
        val threeDSBehaviour: ThreeDSBehaviour,
        val challengeStatusReceiver: ThreeDSBehaviour.ChallengeStatusReceiver,
        val challengeParameters: ThreeDSBehaviour.ChallengeParameters
    )
}

const val DEEPLINK_ERROR_CODE = 0
