/*
 * Runs a face-validation screen. Events come in through onEvent and go to private handlers, and
 * results leave as effects that start the re-auth step, go back, or finish with a URL. The
 * expected order is HandleTracker, then OnContinueButtonClicked, then NotifyReAuthResult. The last
 * one launches a coroutine that calls the notify use case and finishes with the backend callback
 * URL, or with the stored fallback deeplink on failure. Start timestamps kept in fields are shared
 * across these handlers to compute duration gauges, and every metric and log carries the
 * challenge_type tag.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.remedychallenge.core.ChallengeType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Null operationId or challengeId becomes an empty string in the initial Ready state, so the state
 * never holds nulls.
 */
class FaceValidationViewModel(
    private val dependencies: FaceValidationViewModelDependencies,
    val operationId: String?,
    val challengeId: String?,
) : FujiViewModel<FaceValidationState, FaceValidationEffect, FaceValidationEvent>(
    initialState = FujiViewState.Ready(FaceValidationState(operationId = operationId.orEmpty(), challengeId = challengeId.orEmpty()))
) {

    /**
     * Holds the single in-flight notify coroutine; it is replaced on each NotifyReAuthResult and
     * cancelled in onCleared.
     */
    private var job: Job? = null
    /**
     * Stays null until SetFallbackDeeplink brings a non-blank value; handleChallengeError then
     * uses an empty string instead.
     */
    private var fallbackDeeplink: String? = null
    /**
     * A start time of 0L means the step never began, and each duration gauge is skipped while its
     * start time is still zero; for example, without HandleTracker no flow duration is recorded.
     */
    private var challengeStartTime: Long = 0L
    private var sdkStartTime: Long = 0L
    private var notifyStartTime: Long = 0L

    override fun onEvent(event: FaceValidationEvent) {
        when (event) {
            is FaceValidationEvent.HandleTracker -> handleTracker(event.challengeId, event.flow, event.sessionId)
            is FaceValidationEvent.HandlePreChallenge -> handlePreChallenge()
            is FaceValidationEvent.NotifyReAuthResult -> notifyReAuthResult(
                event.reAuthId,
                event.reAuthAud,
                event.reAuthToken,
                event.challengeId
            )

            is FaceValidationEvent.SetFallbackDeeplink -> setFallbackDeeplink(event.fallbackDeeplink)
            is FaceValidationEvent.HandleChallengeError -> handleChallengeError()
            is FaceValidationEvent.TrackFriction -> trackFriction(event.reason, event.description)
            is FaceValidationEvent.OnContinueButtonClicked -> onContinueButtonClicked(
                event.operationId,
                event.challengeId
            )

            is FaceValidationEvent.OnBackPressed -> {
                dispatchEffect(FaceValidationEffect.OnBackPressed)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    private fun setFallbackDeeplink(fallbackDeeplink: String?) {
        // A null or blank deeplink is not stored; instead the whole screen moves to an Error state
        // carrying DEEPLINK_ERROR_CODE.
        if (!fallbackDeeplink.isNullOrBlank()) {
            this.fallbackDeeplink = fallbackDeeplink
        } else {
            setErrorState()
        }
    }

    private fun setErrorState() {
        updateState(
            fujiViewState = FujiViewState.Error(
                throwable = Throwable("Fallback deeplink is null or blank"),
                data = FujiViewState.Error.Data(errorCode = DEEPLINK_ERROR_CODE)
            )
        )
    }

    /**
     * Finishes with the fallback deeplink, or with an empty string if none was ever set.
     */
    private fun handleChallengeError() {
        dispatchEffect(FaceValidationEffect.FinishWithResult(fallbackDeeplink.orEmpty()))
    }

    private fun handleCallbackUrl(callbackUrl: String) {
        dispatchEffect(FaceValidationEffect.FinishWithResult(callbackUrl))
    }

    /**
     * Sets isLoading only while the state is Ready, so an Error state is left alone; it returns
     * the state read before the update, not the new one.
     */
    private fun handleLoading(): FujiViewState<FaceValidationState> {
        val state = getState()
        if (state is FujiViewState.Ready) {
            val updatedState = state.state.copy(isLoading = true)
            updateState(FujiViewState.Ready(updatedState))
        }
        return state
    }

    /**
     * Mirror of handleLoading that clears isLoading, again only from a Ready state.
     */
    private fun handlePreChallenge(): FujiViewState<FaceValidationState> {
        val state = getState()
        if (state is FujiViewState.Ready) {
            val updatedState = state.state.copy(isLoading = false)
            updateState(FujiViewState.Ready(updatedState))
        }
        return state
    }

    /**
     * Stores the start of the whole flow for the flow duration gauge, and sets tracker info before
     * trackInit so the init event carries it.
     */
    private fun handleTracker(challengeId: String, flow: String, sessionId: String) {
        challengeStartTime = System.currentTimeMillis()
        dependencies.tracker.setInfo(ChallengeType.FACE_VALIDATION_RESTYLED, challengeId, flow, sessionId)
        dependencies.tracker.trackInit()

        dependencies.appMonitoring.metrics.recordCount(
            "remedy_challenge.face.flow.started",
            1,
            getCommonMetricAttributes()
        )
        dependencies.appMonitoring.logs.addLogSink(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation V2 flow started",
                getCommonMetricAttributes()
            )
        )
    }

    private fun notifyReAuthResult(reAuthId: String, reAuthAud: String, reAuthToken: String, challengeId: String) {
        dependencies.tracker.trackPostChallenge()

        // Durations are wall-clock milliseconds; with sdkStartTime 1000 and now 4500 the gauge
        // records 3500.
        if (sdkStartTime > 0) {
            val sdkDuration = System.currentTimeMillis() - sdkStartTime
            dependencies.appMonitoring.metrics.recordGauge(
                tags = getCommonMetricAttributes(),
                metricName = "remedy_challenge.face.sdk.duration",
                value = sdkDuration
            )
        }
        dependencies.appMonitoring.metrics.recordCount(
            "remedy_challenge.face.sdk.success",
            1,
            getCommonMetricAttributes()
        )
        dependencies.appMonitoring.logs.addLogSink(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation V2 ReAuth SDK completed successfully",
                getCommonMetricAttributes()
            )
        )

        // Reset before launching so the notify gauge measures only the backend call, on both
        // success and failure.
        notifyStartTime = System.currentTimeMillis()
        // Cancels any earlier notify call so that a repeated result event cannot finish the screen
        // twice; only the latest call reports.
        job?.cancel()
        job = viewModelScope.launch {
            dependencies.faceValidationNotifyResultUseCase(
                challengeId = challengeId,
                reAuthId = reAuthId,
                reAuthAud = reAuthAud,
                reAuthToken = reAuthToken,
                reAuthStatus = RE_AUTH_STATUS,
            ).onSuccess {
                if (notifyStartTime > 0) {
                    val notifyDuration = System.currentTimeMillis() - notifyStartTime
                    dependencies.appMonitoring.metrics.recordGauge(
                        tags = getCommonMetricAttributes(),
                        metricName = "remedy_challenge.face.backend.notify.duration",
                        value = notifyDuration
                    )
                }
                // Map plus pair adds the backend status as an extra tag on top of the common
                // attributes.
                dependencies.appMonitoring.metrics.recordCount(
                    "remedy_challenge.face.backend.notified",
                    1,
                    getCommonMetricAttributes() + ("status" to it.status)
                )
                dependencies.appMonitoring.logs.addLogSink(
                    LogEntry(
                        LogSeverityLevel.INFO,
                        "Face Validation V2 backend notified successfully",
                        getCommonMetricAttributes() + ("status" to it.status)
                    )
                )

                // Measures from HandleTracker to the backend reply, so it covers the user's time
                // in the SDK as well.
                if (challengeStartTime > 0) {
                    val totalDuration = System.currentTimeMillis() - challengeStartTime
                    dependencies.appMonitoring.metrics.recordGauge(
                        tags = getCommonMetricAttributes(),
                        metricName = "remedy_challenge.face.flow.duration",
                        value = totalDuration
                    )
                }

                dependencies.tracker.trackResultChallenge(it.status)
                // On success the screen finishes with the callback URL returned by the backend,
                // not the fallback deeplink.
                handleCallbackUrl(it.callbackUrl)
            }.onFailure {
                if (notifyStartTime > 0) {
                    val notifyDuration = System.currentTimeMillis() - notifyStartTime
                    dependencies.appMonitoring.metrics.recordGauge(
                        tags = getCommonMetricAttributes(),
                        metricName = "remedy_challenge.face.backend.notify.duration",
                        value = notifyDuration
                    )
                }
                // simpleName is null for anonymous exception classes, so such errors are tagged
                // UNKNOWN.
                dependencies.appMonitoring.metrics.recordCount(
                    "remedy_challenge.face.backend.notify.error",
                    1,
                    getCommonMetricAttributes() + mapOf(
                        "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                        "error_message" to (it.message ?: "UNKNOWN")
                    )
                )
                dependencies.appMonitoring.logs.addLogSink(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "Face Validation V2 backend notify failed: ${it.message}",
                        it,
                        getCommonMetricAttributes() + mapOf(
                            "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                            "error_message" to (it.message ?: "UNKNOWN"),
                            "operation" to "backend_notify_v2"
                        )
                    )
                )

                // Records the friction before finishing, so it happens before the finish effect is
                // dispatched.
                trackFriction(
                    reason = "notify-reAuth-result",
                    description = it.message ?: "Challenge stopped with unknown error"
                )
                // Any notify failure ends the flow through the fallback deeplink.
                handleChallengeError()
            }
        }
    }

    private fun onContinueButtonClicked(operationId: String, challengeId: String) {
        // Only empty strings are rejected; a blank id such as " " gets past this check and reaches
        // StartReAuth.
        if (operationId.isEmpty() || challengeId.isEmpty()) {
            trackFriction("onContinueButtonClicked", "operationId or challengeId is null")
            handleChallengeError()
            return
        }

        dependencies.appMonitoring.metrics.recordCount(
            "remedy_challenge.face.challenge.init",
            1,
            getCommonMetricAttributes()
        )
        dependencies.appMonitoring.logs.addLogSink(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation V2 challenge initialization started",
                getCommonMetricAttributes()
            )
        )

        // Read later by notifyReAuthResult to compute the SDK duration gauge.
        sdkStartTime = System.currentTimeMillis()
        dependencies.appMonitoring.metrics.recordCount(
            "remedy_challenge.face.sdk.started",
            1,
            getCommonMetricAttributes()
        )
        dependencies.appMonitoring.logs.addLogSink(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation V2 ReAuth SDK started",
                getCommonMetricAttributes()
            )
        )

        // The loading flag is raised before StartReAuth is dispatched; HandlePreChallenge clears
        // it again.
        handleLoading()
        dispatchEffect(FaceValidationEffect.StartReAuth(operationId))
    }

    private fun trackFriction(reason: String, description: String) {
        // The tracker takes the description first and the reason second.
        dependencies.tracker.trackFriction(description, reason)
    }

    /**
     * Builds a fresh one-entry map on each call; callers add per-event tags with plus, and a later
     * key replaces the same earlier key.
     */
    private fun getCommonMetricAttributes(): Map<String, String> {
        return mapOf(
            "challenge_type" to "FACE_VALIDATION_RESTYLED"
        )
    }
}
