/*
 * Drives a tap-to-everything challenge screen. It checks the fallback deeplink and the SDK, reads
 * the SDK's activity result, reports the outcome to the backend through the notify use case, and
 * tells the UI what to do through Start, Finish and Error actions on LiveData. The expected order
 * is handleTracker (sets the challenge type and flow start time used by every metric), then
 * setFallBackAndValidateSdk (stores the fallback and, if the SDK is valid, records the SDK start
 * time and emits Start), then handleSdkResult or notifyChallengeResult once the SDK returns. The
 * sdkResultProcessed flag decides whether an SDK error or cancel still needs a failure sent to the
 * backend or only a Finish. A Finish carries either the backend's callback URL or the stored
 * fallback deeplink.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.remedychallenge.core.ChallengeType
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingNotify
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus
import com.quanerex.android.remedychallenge.feature.tte.domain.usecase.TapToEverythingNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.tte.presentation.viewmodel.model.ChallengeActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * setFallBackAndValidateSdk passes the literal 20 rather than reading this constant, so changing
 * the value here does not change that Error action.
 */
const val DEEPLINK_ERROR_CODE = 20

/**
 * Same text as the error code that handleSdkResult sends for a canceled SDK run; that call uses
 * its own literal.
 */
const val CANCELED = "canceled"

const val UNKNOWN_ERROR = "challenge-stopped-unknown-error"

internal class TapToEverythingViewModel(
    private val tapToEverythingNotifyResultUseCase: TapToEverythingNotifyResultUseCase,
    private val tracker: Tracker,
    private val appMonitoring: AppMonitoring
) : ViewModel() {

    /**
     * The mutable holder stays private so only this class emits actions. setValue must run on the
     * main thread, and the notify coroutine satisfies this because viewModelScope dispatches on
     * Main.
     */
    private val challengeStateMutableLiveData = MutableLiveData<ChallengeActions>()
    /**
     * Observers get a read-only view of the same instance, so every action pushed above reaches
     * them.
     */
    val challengeStateLiveDataObserver: LiveData<ChallengeActions> get() = challengeStateMutableLiveData

    /**
     * Stays null until setFallBackAndValidateSdk gets a non-blank value. Readers use orEmpty, so a
     * Finish sent before then carries "".
     */
    private var fallbackDeeplink: String? = null
    /**
     * Holds the only notify coroutine launched by notifyChallengeResult. A new call cancels the
     * old one so that a single backend answer drives the Finish.
     */
    private var job: Job? = null
    /**
     * Set in handleTracker; until then every metric is tagged "UNKNOWN".
     */
    private var currentChallengeType: ChallengeType? = null
    /**
     * One-way flag: markSdkResultProcessed sets it and nothing shown resets it. Once it is set, an
     * SDK error or cancel only finishes the screen and does not report a failure again.
     */
    private var sdkResultProcessed = false
    
    // Observability timers
    private var challengeStartTime: Long = 0L
    /**
     * A value of 0 means the stage never started, and each duration gauge is skipped while its
     * timer is 0. sdkStartTime is set only on a successful validateSdk.
     */
    private var sdkStartTime: Long = 0L
    /**
     * Shared by both notify methods and overwritten on each call, so a duration always counts from
     * the latest notify start.
     */
    private var notifyStartTime: Long = 0L

    /**
     * Built fresh on each call, so it reflects the challenge type at the moment a metric or log is
     * sent.
     */
    private fun getCommonMetricAttributes(): Map<String, String> = mapOf(
        "challenge_type" to (currentChallengeType?.name ?: "UNKNOWN")
    )

    /**
     * Records "FAILED" as the SDK result with the tracker, then runs the full asynchronous notify
     * with FAILED status and no card token. The screen finishes later from the backend answer or
     * the fallback.
     */
    private fun notifyChallengeError(
        challengeId: String,
        errorCode: String?
    ) {
        resultSdk("FAILED")
        notifyChallengeResult(
            challengeId = challengeId,
            status = TapToEverythingStatus.FAILED,
            cardTokenId = null,
            errorCode = errorCode
        )
    }

    /**
     * Every successful path ends here. An empty string is passed through as is and is not replaced
     * by the fallback.
     */
    fun handleCallbackUrl(callbackUrl: String) = challengeStateMutableLiveData.setValue(
        ChallengeActions.Finish(callbackUrl)
    )

    /**
     * Branches are checked in order, so a non-empty error wins over resultCode. Example: error
     * "timeout" before markSdkResultProcessed sends FAILED with errorCode "timeout" to the
     * backend; the same error afterwards finishes with responseCallback, or the fallback if that
     * is null. With RESULT_OK (-1) and a null or empty callback, or any other code such as 1, the
     * else branch runs.
     */
    fun handleSdkResult(
        challengeId: String,
        resultCode: Int,
        error: String,
        responseCallback: String?
    ) {
        when {
            error.isNotEmpty() && !sdkResultProcessed -> {
                notifyChallengeError(
                    challengeId = challengeId,
                    errorCode = error
                )
            }
            error.isNotEmpty() && sdkResultProcessed -> {
                handleCallbackUrl(
                    responseCallback ?: fallbackDeeplink.orEmpty()
                )
            }
            // RESULT_CANCELED is 0. An empty error string is required to reach this branch,
            // because a non-empty error is handled above.
            resultCode == RESULT_CANCELED && !sdkResultProcessed -> {
                notifyChallengeError(
                    challengeId = challengeId,
                    errorCode = "canceled"
                )
            }
            resultCode == RESULT_CANCELED && sdkResultProcessed -> {
                handleCallbackUrl(
                    responseCallback ?: fallbackDeeplink.orEmpty()
                )
            }
            // This branch does not look at sdkResultProcessed and sends nothing to the backend; it
            // finishes straight away with the SDK's own callback.
            resultCode == RESULT_OK && !responseCallback.isNullOrEmpty() -> {
                handleCallbackUrl(responseCallback)
            }
            else -> {
                // The friction is logged under the unknown-error reason, with the raw code and
                // error text as the description so the cause can still be traced.
                trackFriction(
                    "challenge-stopped-unknown-error",
                    "SDK result code: $resultCode, error: $error"
                )
                handleChallengeError()
            }
        }
    }

    /**
     * Called by the screen once the SDK outcome has been handled elsewhere, so a later error or
     * cancel callback does not report a second failure.
     */
    fun markSdkResultProcessed() {
        sdkResultProcessed = true
    }

    /**
     * Finishes with the fallback deeplink. If setFallBackAndValidateSdk never stored one, the
     * Finish carries "".
     */
    fun handleChallengeError() = challengeStateMutableLiveData.setValue(
        ChallengeActions.Finish(fallbackDeeplink.orEmpty())
    )

    /**
     * Runs in two phases. First it sends the SDK-stage metrics synchronously, then it launches the
     * backend notify, whose result later finishes the screen through either the callback URL or
     * the fallback.
     */
    fun notifyChallengeResult(
        challengeId: String,
        status: TapToEverythingStatus,
        cardTokenId: String? = null,
        errorCode: String? = null
    ) {
        tracker.trackPostChallenge()

        // Track SDK completion metrics
        if (sdkStartTime > 0L) {
            // Time from a successful validateSdk to now. It is skipped when validation never
            // succeeded.
            val sdkDuration = System.currentTimeMillis() - sdkStartTime
            appMonitoring.metrics.recordGauge(
                getCommonMetricAttributes(),
                "remedy_challenge.tte.sdk.duration",
                sdkDuration
            )
        }

        // Track SDK success or failure
        if (status == TapToEverythingStatus.SUCCESS) {
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.success",
                1L,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "TTE SDK completed successfully",
                    getCommonMetricAttributes()
                )
            )
        } else {
            // Failure counts carry the status and the error code, with "UNKNOWN" when the code is
            // null. The success count carries only the challenge type.
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.failure",
                1L,
                getCommonMetricAttributes() + mapOf(
                    "status" to status.name,
                    "error_message" to (errorCode ?: "UNKNOWN")
                )
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "TTE SDK failed with status: ${status.name}",
                    getCommonMetricAttributes() + mapOf(
                        "status" to status.name,
                        "error_message" to (errorCode ?: "UNKNOWN")
                    )
                )
            )
        }

        // Start tracking notify operation
        notifyStartTime = System.currentTimeMillis()

        // Cancelling first means that only the newest notify emits a Finish, even if an older
        // request would have answered later.
        job?.cancel()
        job = viewModelScope.launch {
            // The use case returns a Result. Exactly one of onSuccess or onFailure runs, and each
            // branch ends by emitting a Finish.
            tapToEverythingNotifyResultUseCase(
                challengeId = challengeId,
                status = status,
                cardTokenId = cardTokenId,
                errorCode = errorCode
            ).onSuccess {
                // Track backend notify success
                if (notifyStartTime > 0L) {
                    val notifyDuration = System.currentTimeMillis() - notifyStartTime
                    appMonitoring.metrics.recordGauge(
                        getCommonMetricAttributes(),
                        "remedy_challenge.tte.backend.notify.duration",
                        notifyDuration
                    )
                }

                appMonitoring.metrics.recordCount(
                    "remedy_challenge.tte.backend.notified",
                    1L,
                    getCommonMetricAttributes() + mapOf("status" to it.status)
                )
                appMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.INFO,
                        "TTE backend notified successfully",
                        getCommonMetricAttributes() + mapOf("status" to it.status)
                    )
                )

                // Track full flow success
                if (challengeStartTime > 0L) {
                    // Covers the whole flow from handleTracker to the backend confirmation. It is
                    // recorded only on notify success.
                    val flowDuration = System.currentTimeMillis() - challengeStartTime
                    appMonitoring.metrics.recordGauge(
                        getCommonMetricAttributes(),
                        "remedy_challenge.tte.flow.duration",
                        flowDuration
                    )
                }

                // The backend's status string is reported as the challenge result before the
                // screen finishes with the callback URL the backend returned.
                resultChallenge(it.status)
                handleCallbackUrl(it.callbackUrl)
            }.onFailure {
                // Track backend notify failure
                if (notifyStartTime > 0L) {
                    val notifyDuration = System.currentTimeMillis() - notifyStartTime
                    appMonitoring.metrics.recordGauge(
                        getCommonMetricAttributes(),
                        "remedy_challenge.tte.backend.notify.duration",
                        notifyDuration
                    )
                }

                appMonitoring.metrics.recordCount(
                    "remedy_challenge.tte.backend.notify.error",
                    1L,
                    getCommonMetricAttributes() + mapOf(
                        "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                        "error_message" to (it.message ?: "UNKNOWN")
                    )
                )
                appMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "TTE backend notify failed: ${it.message}",
                        it,
                        getCommonMetricAttributes() + mapOf(
                            "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                            "error_message" to (it.message ?: "UNKNOWN"),
                            "operation" to "backend_notify"
                        )
                    )
                )

                // The exception message becomes the friction description, with a default text when
                // it is null. The screen then falls back to the stored deeplink.
                trackFriction(
                    "notify-challenge-result",
                    it.message ?: "Challenge stopped with unknown error"
                )
                handleChallengeError()
            }
        }
    }

    /**
     * Suspending counterpart that the caller awaits. It does not use job, emits no LiveData
     * action, does not call resultChallenge and always sends a null errorCode, so the caller must
     * act on the returned Result itself.
     */
    suspend fun notifyChallengeResultV2(
        challengeId: String,
        status: TapToEverythingStatus,
        cardTokenId: String? = null
    ): Result<TapToEverythingNotify> {
        tracker.trackPostChallenge()

        // Track SDK completion metrics
        if (sdkStartTime > 0L) {
            val sdkDuration = System.currentTimeMillis() - sdkStartTime
            appMonitoring.metrics.recordGauge(
                getCommonMetricAttributes(),
                "remedy_challenge.tte.sdk.duration",
                sdkDuration
            )
        }

        // Track SDK success or failure
        if (status == TapToEverythingStatus.SUCCESS) {
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.success",
                1L,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "TTE SDK completed successfully (V2)",
                    getCommonMetricAttributes()
                )
            )
        } else {
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.failure",
                1L,
                getCommonMetricAttributes() + mapOf("status" to status.name)
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "TTE SDK failed with status: ${status.name} (V2)",
                    getCommonMetricAttributes() + mapOf("status" to status.name)
                )
            )
        }

        // Start tracking notify operation
        notifyStartTime = System.currentTimeMillis()

        val result = tapToEverythingNotifyResultUseCase(
            challengeId = challengeId,
            status = status,
            cardTokenId = cardTokenId,
            errorCode = null
        )

        // Track backend notify metrics
        if (notifyStartTime > 0L) {
            // Unlike notifyChallengeResult, the notify duration is recorded once, before
            // branching, so it covers success and failure alike.
            val notifyDuration = System.currentTimeMillis() - notifyStartTime
            appMonitoring.metrics.recordGauge(
                getCommonMetricAttributes(),
                "remedy_challenge.tte.backend.notify.duration",
                notifyDuration
            )
        }

        // Track success or failure
        result.onSuccess {
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.backend.notified",
                1L,
                getCommonMetricAttributes() + mapOf("status" to it.status)
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "TTE backend notified successfully (V2)",
                    getCommonMetricAttributes() + mapOf("status" to it.status)
                )
            )

            // Track full flow success
            if (challengeStartTime > 0L) {
                val flowDuration = System.currentTimeMillis() - challengeStartTime
                appMonitoring.metrics.recordGauge(
                    getCommonMetricAttributes(),
                    "remedy_challenge.tte.flow.duration",
                    flowDuration
                )
            }
        }.onFailure {
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.backend.notify.error",
                1L,
                getCommonMetricAttributes() + mapOf(
                    "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                    "error_message" to (it.message ?: "UNKNOWN")
                )
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "TTE backend notify failed (V2): ${it.message}",
                    it,
                    getCommonMetricAttributes() + mapOf(
                        "error_type" to (it::class.simpleName ?: "UNKNOWN"),
                        "error_message" to (it.message ?: "UNKNOWN"),
                        "operation" to "backend_notify_v2"
                    )
                )
            )
        }

        // Returned unchanged, so the caller sees the same success value or exception that was
        // logged.
        return result
    }

    /**
     * Thin pass-through that keeps tracker calls behind the view model.
     */
    fun resultChallenge(result: String) = tracker.trackResultChallenge(result)

    fun resultSdk(status: String) = tracker.trackResultSdk(status)

    /**
     * Example: a fallback of "   " is blank, so an Error action with code 20 is emitted,
     * validateSdk is not called and the earlier fallback, null at first, stays in place.
     */
    fun setFallBackAndValidateSdk(
        fallbackDeeplink: String?,
        sdkValidator: Pair<Boolean, String>
    ) {
        if (fallbackDeeplink.isNullOrBlank()) {
            challengeStateMutableLiveData.value = ChallengeActions.Error(
                20,
                Throwable("Fallback deeplink is null or blank")
            )
        } else {
            this.fallbackDeeplink = fallbackDeeplink
            // Runs only after the fallback is stored, so a failed validation can still finish with
            // a real deeplink.
            validateSdk(sdkValidator)
        }
    }

    /**
     * The wrapper takes reason first but passes description first to the tracker; callers of this
     * method should keep the reason-then-description order.
     */
    fun trackFriction(reason: String, description: String) =
        tracker.trackFriction(description, reason)

    /**
     * Should run before the other entry points: it sets the type used to tag every metric and the
     * start time used by the flow-duration gauge.
     */
    fun handleTracker(
        challengeId: String,
        challengeType: ChallengeType,
        flow: String?,
        sessionId: String?
    ) {
        challengeStartTime = System.currentTimeMillis()
        currentChallengeType = challengeType
        tracker.setInfo(challengeType, challengeId, flow, sessionId)

        // Track flow start event
        tracker.trackInit()

        // Track flow start metric
        appMonitoring.metrics.recordCount(
            "remedy_challenge.tte.flow.started",
            1L,
            getCommonMetricAttributes()
        )
        appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "TTE flow started",
                getCommonMetricAttributes()
            )
        )
    }

    /**
     * The pair's first value is the validity result and the second is the reason used on failure.
     * Success sends three count-and-log pairs, starts the SDK timer and emits Start. Failure
     * finishes with the fallback.
     */
    fun validateSdk(sdkValidator: Pair<Boolean, String>) {
        if (sdkValidator.first) {
            // SDK validation successful
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.validation.success",
                1L,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "TTE SDK validation successful",
                    getCommonMetricAttributes()
                )
            )

            // Challenge initialization started
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.challenge.init",
                1L,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "TTE challenge initialization started",
                    getCommonMetricAttributes()
                )
            )

            // SDK started
            sdkStartTime = System.currentTimeMillis()
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.started",
                1L,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "TTE SDK started",
                    getCommonMetricAttributes()
                )
            )

            challengeStateMutableLiveData.setValue(ChallengeActions.Start)
        } else {
            // SDK validation failed
            appMonitoring.metrics.recordCount(
                "remedy_challenge.tte.sdk.validation.failure",
                1L,
                getCommonMetricAttributes() + ("reason" to sdkValidator.second.ifBlank { "UNKNOWN" })
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "TTE SDK validation failed: ${sdkValidator.second}",
                    getCommonMetricAttributes() + ("reason" to sdkValidator.second.ifBlank { "UNKNOWN" })
                )
            )

            // Calls the tracker directly, with the validator text in the first position, the one
            // the trackFriction wrapper fills with its description.
            tracker.trackFriction(sdkValidator.second, "challenge-stopped-unknown-error")
            handleChallengeError()
        }
    }
}
