/*
 * Runs a face-validation challenge and publishes each step as a ChallengeActions value on one
 * LiveData. The expected order is handleTracker (starts the flow clock and tracker),
 * setFallbackDeeplink, then initChallenge, which checks the ids and emits Start. Later,
 * notifyReAuthResult reports the ReAuth result through the use case in a coroutine. It emits
 * Finish with the backend callback URL on success, or with the stored fallback deeplink on any
 * failure. Three timestamps are shared across these calls; each stays 0 until its step runs, and
 * every duration gauge is skipped while its timestamp is 0.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.remedychallenge.core.ChallengeType
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase.FaceValidationNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model.ChallengeActions

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing face validation challenge state and backend communication.
 */
internal class FaceValidationViewModel(
    private val faceValidationNotifyResultUseCase: FaceValidationNotifyResultUseCase,
    private val tracker: Tracker,
    private val appMonitoring: AppMonitoring
) : ViewModel() {

    // LiveData holding the current state of the challenge
    val faceValidationStateLiveDataObserver: LiveData<ChallengeActions>
        get() = faceValidationStateMutableLiveData
    /**
     * Only this class writes here, through `.value`, which LiveData requires on the main thread;
     * the coroutine in notifyReAuthResult runs on viewModelScope's main dispatcher, so its writes
     * meet that rule.
     */
    private val faceValidationStateMutableLiveData: MutableLiveData<ChallengeActions> =
        MutableLiveData()

    // Stores the Job of the currently running coroutine to allow cancellation
    private var job: Job? = null

    // Stores the fallback deeplink to be used if the challenge fails
    private var fallbackDeeplink: String? = null

    // Monitoring timestamps
    private var challengeStartTime: Long = 0
    /**
     * Set by initChallenge and read by notifyReAuthResult; if initChallenge never ran, it stays 0
     * and the SDK duration gauge is not recorded.
     */
    private var sdkStartTime: Long = 0
    /**
     * Set just before the backend call, so both the success and failure branches measure only
     * backend time.
     */
    private var notifyStartTime: Long = 0

    // Common attributes for metrics
    private fun getCommonMetricAttributes(): Map<String, String> {
        // A new map is built on each call, and callers append extra tags with `+`, which yields a
        // separate map without changing this one.
        return mapOf("challenge_type" to "FACE_VALIDATION")
    }

    /**
     * Stores the fallback deeplink used if the challenge fails.
     */
    fun setFallbackDeeplink(fallbackDeeplink: String?) {
        // Rejects null, empty and whitespace-only values; for example "   " emits Error and leaves
        // any earlier fallbackDeeplink unchanged, so a later failure may finish with an empty
        // string.
        if (fallbackDeeplink.isNullOrBlank()) {
            faceValidationStateMutableLiveData.value =
                ChallengeActions.Error(
                    errorCode = DEEPLINK_ERROR_CODE,
                    throwable = Throwable(
                        message = "Fallback deeplink is null or blank"
                    )
                )
            return
        }

        // Reached only for non-blank input; this is the value handleChallengeError later turns
        // into Finish.
        this.fallbackDeeplink = fallbackDeeplink
    }

    /**
     * Handles the callback URL received from the backend after successful notification.
     */
    private fun handleCallbackUrl(callbackUrl: String) {
        // Used only on the backend success path, after tracking and metrics are done.
        faceValidationStateMutableLiveData.value = ChallengeActions.Finish(callbackUrl)
    }

    /**
     * Handles challenge errors by redirecting to the fallback deeplink.
     */
    fun handleChallengeError() {
        // Pass the fallback URL to signal failure
        faceValidationStateMutableLiveData.value = ChallengeActions.Finish(fallbackDeeplink.orEmpty())
    }

    /**
     * Initializes the tracker with challenge details.
     */
    fun handleTracker(challengeId: String, flow: String?, sessionId: String?) {
        // Marks the start of the whole flow; notifyReAuthResult subtracts it to record
        // flow.duration, but only when the backend call succeeds.
        challengeStartTime = System.currentTimeMillis()
        tracker.setInfo(
            challengeType = ChallengeType.FACE_VALIDATION,
            challengeId = challengeId,
            flow = flow,
            sessionId = sessionId
        )
        // Tracker info must be set before trackInit so the init event carries the challenge type,
        // id, flow and session.
        tracker.trackInit()
        appMonitoring.metrics.recordCount(
            name = "remedy_challenge.face.flow.started",
            count = 1,
            tags = getCommonMetricAttributes()
        )
        appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation flow started",
                getCommonMetricAttributes()
            )
        )
    }

    /**
     * Initializes the challenge process and triggers the ReAuth SDK.
     */
    fun initChallenge(operationId: String?, challengeId: String?) {
        // Example: operationId "" or challengeId null records friction and finishes with the
        // fallback deeplink; no metrics are sent, Start is never emitted and sdkStartTime keeps
        // its previous value.
        if (operationId.isNullOrEmpty() || challengeId.isNullOrEmpty()) {
            trackFriction(
                reason = "initChallenge",
                description = "operationId or challengeId can not be null: " +
                    "operationId=$operationId, challengeId=$challengeId"
            )

            handleChallengeError()
            return
        }

        appMonitoring.metrics.recordCount(
            name = "remedy_challenge.face.challenge.init",
            count = 1,
            tags = getCommonMetricAttributes()
        )
        appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation challenge initialization started",
                getCommonMetricAttributes()
            )
        )

        // The SDK clock starts here, before Start is emitted, so the SDK duration includes the
        // time observers take to react to Start.
        sdkStartTime = System.currentTimeMillis()
        appMonitoring.metrics.recordCount(
            name = "remedy_challenge.face.sdk.started",
            count = 1,
            tags = getCommonMetricAttributes()
        )
        appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation ReAuth SDK started",
                getCommonMetricAttributes()
            )
        )

        // Start is published only after the init and SDK-start metrics and logs; the tracker's
        // continue event follows it.
        faceValidationStateMutableLiveData.value = ChallengeActions.Start
        tracker.trackPreChallengeContinue()
    }

    /**
     * Handles pre-challenge tracking.
     */
    fun trackPreChallenge() {
        // Delegates directly to the tracker and touches no LiveData or timers.
        tracker.trackPreChallenge()
    }

    /**
     * Notifies the backend of the ReAuth SDK result and updates the challenge state.
     */
    fun notifyReAuthResult(
        reAuthId: String,
        reAuthAud: String,
        reAuthToken: String,
        challengeId: String
    ) {
        // The post-challenge event is tracked first, before any metric or backend work.
        tracker.trackPostChallenge()

        // Example: sdkStartTime 10000 and now 12500 give a gauge of 2500 ms; the success count
        // below is recorded either way.
        if (sdkStartTime > 0) {
            val sdkDuration = System.currentTimeMillis() - sdkStartTime
            appMonitoring.metrics.recordGauge(
                tags = getCommonMetricAttributes(),
                name = "remedy_challenge.face.sdk.duration",
                value = sdkDuration
            )
        }
        appMonitoring.metrics.recordCount(
            name = "remedy_challenge.face.sdk.success",
            count = 1,
            tags = getCommonMetricAttributes()
        )
        appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "Face Validation ReAuth SDK completed successfully",
                getCommonMetricAttributes()
            )
        )

        // Reset on every call, so a repeated call measures only its own backend request.
        notifyStartTime = System.currentTimeMillis()

        // Cancels any earlier in-flight notification so that, normally, only the latest call's
        // result updates the state.
        job?.cancel()
        job = viewModelScope.launch {
            // The use case returns a Kotlin Result, so exactly one of onSuccess or onFailure runs;
            // the status sent is always RE_AUTH_STATUS.
            faceValidationNotifyResultUseCase(
                challengeId = challengeId,
                reAuthId = reAuthId,
                reAuthAud = reAuthAud,
                reAuthToken = reAuthToken,
                status = RE_AUTH_STATUS
            )
                .onSuccess {
                    if (notifyStartTime > 0) {
                        val notifyDuration = System.currentTimeMillis() - notifyStartTime
                        appMonitoring.metrics.recordGauge(
                            tags = getCommonMetricAttributes(),
                            name = "remedy_challenge.face.backend.notify.duration",
                            value = notifyDuration
                        )
                    }
                    // The status tag comes from the backend response, so the count is split by the
                    // reported status.
                    appMonitoring.metrics.recordCount(
                        name = "remedy_challenge.face.backend.notified",
                        count = 1,
                        tags = getCommonMetricAttributes() + mapOf("status" to it.status)
                    )
                    appMonitoring.logs.log(
                        LogEntry(
                            LogSeverityLevel.INFO,
                            "Face Validation backend notified successfully",
                            getCommonMetricAttributes() + mapOf("status" to it.status)
                        )
                    )

                    // Measures from handleTracker to backend success; skipped if handleTracker was
                    // never called.
                    if (challengeStartTime > 0) {
                        val flowDuration = System.currentTimeMillis() - challengeStartTime
                        appMonitoring.metrics.recordGauge(
                            tags = getCommonMetricAttributes(),
                            name = "remedy_challenge.face.flow.duration",
                            value = flowDuration
                        )
                    }
                    // The result is tracked before Finish is emitted, so it is recorded before
                    // observers react to the finish.
                    tracker.trackResultChallenge(it.status)
                    handleCallbackUrl(it.callbackUrl)
                }
                .onFailure {
                    // Backend time is recorded on failure too, so the notify.duration gauge covers
                    // both outcomes.
                    if (notifyStartTime > 0) {
                        val notifyDuration = System.currentTimeMillis() - notifyStartTime
                        appMonitoring.metrics.recordGauge(
                            tags = getCommonMetricAttributes(),
                            name = "remedy_challenge.face.backend.notify.duration",
                            value = notifyDuration
                        )
                    }
                    // simpleName is null for anonymous classes, and message may be null; both fall
                    // back to "UNKNOWN" so the tags are always strings.
                    appMonitoring.metrics.recordCount(
                        name = "remedy_challenge.face.backend.notify.error",
                        count = 1,
                        tags = getCommonMetricAttributes() + mapOf(
                            "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                            "error_message" to (it.message ?: "UNKNOWN")
                        )
                    )
                    // Logged at WARN with the throwable attached, and tagged with the operation so
                    // backend failures can be told apart.
                    appMonitoring.logs.log(
                        LogEntry(
                            LogSeverityLevel.WARN,
                            "Face Validation backend notify failed: ${it.message}",
                            it,
                            getCommonMetricAttributes() + mapOf(
                                "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                                "error_message" to (it.message ?: "UNKNOWN"),
                                "operation" to "backend_notify"
                            )
                        )
                    )
                    // Friction is tracked before the state changes, using the error message or a
                    // default description.
                    trackFriction(
                        reason = "notify-reAuth-result",
                        description = it.message ?: "Challenge stopped with unknown error"
                    )
                    // Any backend failure ends the flow through the fallback deeplink rather than
                    // an Error action.
                    handleChallengeError()
                }
        }
    }

    /**
     * Tracks a friction event in the analytics system.
     */
    fun trackFriction(reason: String, description: String) {
        // Named arguments are passed in a different order from this method's parameters, so reason
        // and description cannot be swapped.
        tracker.trackFriction(
            description = description,
            reason = reason,
        )
    }
}
