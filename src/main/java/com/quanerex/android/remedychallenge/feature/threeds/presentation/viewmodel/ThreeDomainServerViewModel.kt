/*
 * Runs one server-driven 3DS challenge and exposes its progress as two LiveData streams, one for
 * screen text and one for actions such as start, finish or error. The expected order is
 * handleTracker, then setFallbackDeeplink, then initializeChallenge. handleTracker records the
 * start time and payment method that every metric attribute map and flow duration reads.
 * initializeChallenge launches the auth use case; a CHALLENGE answer makes startChallenge publish
 * a configuration whose receiver reports each SDK outcome to notifyChallengeResult. The notify
 * call then finishes with the backend callback URL or, on failure, the fallback deeplink. Auth and
 * notify share a single job field, and boolean flags keep the public setup calls from repeating.
 */
package com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.remedychallenge.RemedyChallengeStrings
import com.quanerex.android.remedychallenge.core.ChallengeType
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.core.usecase.DeeplinkTimeout
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsAuthUseCase
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.ThreeDsNotifyResultUseCase
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthStatusResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsData
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ChallengeActions
import com.quanerex.android.remedychallenge.feature.threeds.presentation.viewmodel.model.ThreeDsEventTrackType
import com.quanerex.android.remedychallenge.model.ChallengeText
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lazy delays creating the ThreeDSBehaviour until initializeChallenge or startChallenge first
 * reads its value. Every path also reports to the tracker and to appMonitoring metrics, error
 * tracking and logs.
 */
internal class ThreeDomainServerViewModel(
    private val threeDsAuthUseCase: ThreeDsAuthUseCase,
    private val threeDsNotifyResultUseCase: ThreeDsNotifyResultUseCase,
    private val threeDSBehaviour: Lazy<ThreeDSBehaviour>,
    private val tracker: Tracker,
    private val modifyDeeplinkWithTimeoutUseCase: DeeplinkTimeout,
    private val appMonitoring: AppMonitoring
) : ViewModel() {

    /**
     * Set on the first initializeChallenge call and never reset, so a later call on the same
     * instance cannot restart authentication.
     */
    private var isChallengeInitialized = false
    /**
     * Guards handlePreChallenge so the pre-challenge text is published and tracked at most once
     * per ViewModel.
     */
    private var isPreChallengeTracked = false
    /**
     * Guards handleTracker so challengeStartTime and the tracker info are set only by the first
     * call.
     */
    private var isTrackerInitialized = false
    /**
     * Holds only a non-blank value, because setFallbackDeeplink stores it only after its blank
     * check passes; handleChallengeError reads it.
     */
    private var fallbackDeeplink: String? = null

    /**
     * Carries the text state: pre-challenge copy before authentication and post-challenge copy
     * while the result is being notified.
     */
    private val challengeTextMutableLiveData = MutableLiveData<ChallengeText>()
    val challengeTextLiveData: LiveData<ChallengeText>
        get() = challengeTextMutableLiveData

    /**
     * Carries the actions for the observer: Start with a ChallengeConfiguration, Finish with a URL
     * or deeplink, or Error.
     */
    private val challengeStateMutableLiveData = MutableLiveData<ChallengeActions>()
    val challengeStateLiveDataObserver: LiveData<ChallengeActions>
        get() = challengeStateMutableLiveData
    /**
     * Holds the single in-flight coroutine. Both initializeChallenge and notifyChallengeResult
     * call cancel() before assigning it, so a new launch stops the earlier one.
     */
    private var job: Job? = null

    /**
     * Epoch-millisecond marks used to compute durations. Each stays 0 until its phase starts;
     * challengeStartTime stays 0 if handleTracker never ran, and then a flow duration equals the
     * current epoch time.
     */
    private var sdkStartTime: Long = 0
    private var authStartTime: Long = 0
    private var notifyStartTime: Long = 0
    private var challengeStartTime: Long = 0
    /**
     * Set once by handleTracker and read only when metric attributes are built.
     */
    private var currentPaymentMethodId: String? = null

    /**
     * The map is rebuilt on each call, so it reflects the payment method at that moment, with
     * "UNKNOWN" before handleTracker has run. Callers add keys with map plus. If a key already
     * exists, the right-hand value wins.
     */
    private fun getCommonMetricAttributes() = mapOf(
        "challenge_type" to ChallengeType.THREEDS.type,
        "payment_method_id" to (currentPaymentMethodId ?: "UNKNOWN")
    )

    /**
     * Ends the flow by handing the callback URL to the observer as a Finish action.
     */
    private fun handleCallbackUrl(callbackUrl: String) {
        challengeStateMutableLiveData.value = ChallengeActions.Finish(callbackUrl)
    }

    /**
     * Switches the screen to the post-challenge title while the backend is told the result.
     */
    private fun handlePostChallenge() {
        challengeTextMutableLiveData.value = ChallengeText.PostChallenge(
            LazyString(RemedyChallengeStrings.remedy_challenge_post_challenge_server_title)
        )
    }

    /**
     * Every ChallengeStatusReceiver callback funnels into this function. It updates the UI and
     * tracking synchronously, then sends the SDK outcome to the backend. The backend's answer
     * decides where the flow finishes. errorCode and errorType stay null for the cancelled,
     * completed and timeout outcomes.
     */
    @Suppress("LongMethod")
    private fun notifyChallengeResult(
        challengeId: String,
        status: String,
        errorCode: String? = null,
        errorType: String? = null
    ) {
        // The UI switches to post-challenge text before the network call, so the user sees
        // progress while it runs.
        handlePostChallenge()
        tracker.trackPostChallenge()
        // The raw SDK status string ("completed", "cancelled", "timeout" or "error") is tracked
        // here. The backend's verdict is tracked separately on success.
        trackEvent(ThreeDsEventTrackType.ResultSdk(status))
        // Any earlier job is cancelled, so only one notify coroutine survives if callbacks arrive
        // more than once.
        cancel()
        job = viewModelScope.launch {
            // The timer starts inside the coroutine, so notifyDuration covers only the use case
            // call.
            notifyStartTime = System.currentTimeMillis()
            threeDsNotifyResultUseCase.invoke(
                challengeId,
                status,
                errorType,
                errorCode
            ).onSuccess { result ->
                val notifyDuration = System.currentTimeMillis() - notifyStartTime
                // Measured from handleTracker, this spans the whole flow: a start at 1000 and
                // success at 9000 give 8000 ms.
                val totalFlowDuration = System.currentTimeMillis() - challengeStartTime
                
                // This gauge has no status attribute. The flow gauge below adds the backend
                // status.
                appMonitoring.metrics.recordGauge(
                    getCommonMetricAttributes(),
                    "remedy_challenge.threeds.backend.notify.duration",
                    notifyDuration
                )
                
                // Counts backend notifications, split by the status the backend returned.
                appMonitoring.metrics.recordCount(
                    "remedy_challenge.threeds.backend.notified",
                    1,
                    getCommonMetricAttributes() + mapOf(
                        "status" to result.status.name
                    )
                )
                
                // The same flow.duration metric is also written by initializeChallenge for
                // AUTHENTICATED and TIMEOUT. The status attribute tells those paths apart.
                appMonitoring.metrics.recordGauge(
                    getCommonMetricAttributes() + mapOf("status" to result.status.name),
                    "remedy_challenge.threeds.flow.duration",
                    totalFlowDuration
                )
                
                // This is the backend's final verdict, which can differ from the SDK status
                // tracked earlier.
                trackEvent(ThreeDsEventTrackType.ResultChallenge(result.status.name))
                // The backend's callback URL, not the fallback deeplink, ends a successful notify.
                handleCallbackUrl(result.callbackUrl)
            }.onFailure { exception ->
                appMonitoring.metrics.recordCount(
                    "remedy_challenge.threeds.backend.notify.error",
                    1,
                    getCommonMetricAttributes() + mapOf(
                        "reason" to "notify_result_failed",
                        "error_type" to exception::class.java.simpleName
                    )
                )
                
                // The exception is sent with an operation tag so auth and notify failures can be
                // told apart.
                appMonitoring.errorTracking.addCustomError(
                    exception,
                    getCommonMetricAttributes() + mapOf(
                        "operation" to "notify_challenge_result"
                    )
                )
                
                // A null message is logged as "Unknown error", so the attribute map always gets a
                // String.
                appMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "3DS notify result failed",
                        exception,
                        getCommonMetricAttributes() + mapOf(
                            "error_message" to (exception.message ?: "Unknown error")
                        )
                    )
                )
                
                // The suffix flags network failures. For example, an IOException gives
                // "notifyChallengeResult - isNetworkException", while any other exception gives
                // just "notifyChallengeResult".
                val detailMessage =
                    "notifyChallengeResult${if (exception.isNetworkException()) " - isNetworkException" else ""}"
                trackFriction(exception.message ?: "Challenge stopped with unknown error", detailMessage)
                // Only here can a network failure select the timeout-modified deeplink. Auth
                // failures always call handleChallengeError without arguments.
                handleChallengeError(exception.isNetworkException())
            }
        }
    }

    /**
     * Publishes a Start action carrying everything needed to run the SDK challenge. The anonymous
     * receiver captures challengeId, so every callback reports against the same challenge. Each
     * callback records monitoring data first and then calls notifyChallengeResult.
     */
    @Suppress("LongMethod")
    private fun startChallenge(
        challengeId: String,
        threeDsData: ThreeDsData
    ) {
        // sdkStartTime is set before the Start action is posted, so SDK durations include the time
        // the observer takes to react.
        sdkStartTime = System.currentTimeMillis()
        appMonitoring.metrics.recordCount(
            "remedy_challenge.threeds.sdk.started",
            1,
            getCommonMetricAttributes()
        )
        
        // The four parameters come straight from threeDsData in the order the ChallengeParameters
        // constructor takes them.
        challengeStateMutableLiveData.value = ChallengeActions.Start(
            ChallengeConfiguration(
                threeDSBehaviour = threeDSBehaviour.value,
                challengeStatusReceiver = object : ThreeDSBehaviour.ChallengeStatusReceiver {
                    // A user cancellation still goes to the backend, with status "cancelled".
                    override fun cancelled() {
                        val sdkDuration = System.currentTimeMillis() - sdkStartTime
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.sdk.cancelled",
                            1,
                            getCommonMetricAttributes()
                        )
                        appMonitoring.metrics.recordGauge(
                            getCommonMetricAttributes(),
                            "remedy_challenge.threeds.sdk.duration",
                            sdkDuration
                        )
                        // No error code or type is sent, so both stay null.
                        notifyChallengeResult(challengeId, "cancelled")
                    }

                    // The backend receives "completed" whatever transactionStatus holds. The SDK's
                    // own status shows up only as a metric attribute.
                    override fun completed(transactionStatus: String, transactionId: String) {
                        val sdkDuration = System.currentTimeMillis() - sdkStartTime
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.sdk.completed",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "transaction_status" to transactionStatus
                            )
                        )
                        // Shares the sdk.duration gauge with cancelled(), so the two outcomes are
                        // told apart only by their counters.
                        appMonitoring.metrics.recordGauge(
                            getCommonMetricAttributes(),
                            "remedy_challenge.threeds.sdk.duration",
                            sdkDuration
                        )
                        notifyChallengeResult(challengeId, "completed")
                    }

                    // Older form of the callback with a bare error code. It is counted under a
                    // separate metric name so its use stays visible.
                    @Deprecated("Use protocolError with ChallengeError instead")
                    override fun protocolError(
                        transactionId: String,
                        errorCode: String
                    ) {
                        // Track deprecated API usage
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.deprecated_protocol_error",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "error_code" to errorCode,
                                "error_type" to "Deprecated protocol"
                            )
                        )
                        // Built only from the error code, since this overload has no message.
                        val message = "Deprecated ProtocolError: [errorCode:$errorCode]"
                        trackFriction(message, "startChallenge")
                        // The error type "protocol" and the error code reach the backend the same
                        // way as in the newer overload.
                        notifyChallengeResult(challengeId, "error", errorCode, "protocol")
                    }

                    // Older runtime-error callback taking a plain code and message. Both end up in
                    // the friction text, and only the code goes to the backend.
                    @Deprecated("Use runtimeError with ChallengeError instead")
                    override fun runtimeError(
                        errorCode: String,
                        errorMessage: String
                    ) {
                        // Track deprecated API usage
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.deprecated_runtime_error",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "error_code" to errorCode,
                                "error_type" to "Deprecated runtime"
                            )
                        )
                        // For example, code "E1" with message "boom" gives "Deprecated
                        // RuntimeError: [errorCode:E1], [message:boom]".
                        val message = "Deprecated RuntimeError: [errorCode:$errorCode], [message:$errorMessage]"
                        trackFriction(message, "startChallenge")
                        notifyChallengeResult(challengeId, "error", errorCode, "runtime")
                    }

                    // A timeout records its duration under a separate gauge name, so it does not
                    // mix with completed or cancelled durations.
                    override fun timedOut() {
                        val sdkDuration = System.currentTimeMillis() - sdkStartTime
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.sdk.timeout",
                            1,
                            getCommonMetricAttributes()
                        )
                        appMonitoring.metrics.recordGauge(
                            getCommonMetricAttributes(),
                            "remedy_challenge.threeds.sdk.timeout.duration",
                            sdkDuration
                        )
                        // The backend gets "timeout" and decides the final callback URL.
                        notifyChallengeResult(challengeId, "timeout")
                    }

                    // Newer protocol-error callback. Code and message come from ChallengeError and
                    // are recorded in the metric, the error-tracking message, the log and the
                    // friction event.
                    override fun protocolError(
                        transactionId: String,
                        challengeError: ThreeDSBehaviour.ChallengeError
                    ) {
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.protocol_error",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "error_code" to challengeError.code,
                                "error_type" to "protocol"
                            )
                        )
                        // The message goes out as a text message, not an exception, because no
                        // Throwable exists here.
                        appMonitoring.errorTracking.recordMessage(
                            "Protocol Error in 3DS: ${challengeError.code} - ${challengeError.message}",
                            getCommonMetricAttributes() + mapOf(
                                "error_code" to challengeError.code,
                                "error_message" to challengeError.message
                            )
                        )
                        appMonitoring.logs.log(
                            LogEntry(
                                LogSeverityLevel.WARN,
                                "3DS Protocol Error",
                                getCommonMetricAttributes() + mapOf(
                                    "error_code" to challengeError.code,
                                    "error_message" to challengeError.message
                                )
                            )
                        )
                        trackFriction(
                            "ProtocolError: [errorCode:${challengeError.code}], [message:${challengeError.message}]",
                            "startChallenge"
                        )
                        // The error code is sent with the error type "protocol", matching the
                        // deprecated overload.
                        notifyChallengeResult(challengeId, "error", challengeError.code, "protocol")
                    }

                    // Newer runtime-error callback. It mirrors protocolError but uses "runtime" as
                    // the error type and in the metric name.
                    override fun runtimeError(
                        challengeError: ThreeDSBehaviour.ChallengeError
                    ) {
                        appMonitoring.metrics.recordCount(
                            "remedy_challenge.threeds.runtime_error",
                            1,
                            getCommonMetricAttributes() + mapOf(
                                "error_code" to challengeError.code,
                                "error_type" to "runtime"
                            )
                        )
                        // Records the error as a message with code and message attributes, like
                        // the protocol path.
                        appMonitoring.errorTracking.recordMessage(
                            "Runtime Error in 3DS: ${challengeError.code} - ${challengeError.message}",
                            getCommonMetricAttributes() + mapOf(
                                "error_code" to challengeError.code,
                                "error_message" to challengeError.message
                            )
                        )
                        appMonitoring.logs.log(
                            LogEntry(
                                LogSeverityLevel.WARN,
                                "3DS Runtime Error",
                                getCommonMetricAttributes() + mapOf(
                                    "error_code" to challengeError.code,
                                    "error_message" to challengeError.message
                                )
                            )
                        )
                        trackFriction(
                            "RuntimeError: [errorCode:${challengeError.code}], [message:${challengeError.message}]",
                            "startChallenge"
                        )
                        // The error type "runtime" is the only field that separates this backend
                        // report from a protocol error.
                        notifyChallengeResult(challengeId, "error", challengeError.code, "runtime")
                    }
                },
                challengeParameters = ThreeDSBehaviour.ChallengeParameters(
                    threeDsData.threedsServerTransId,
                    threeDsData.acsReferenceNumber,
                    threeDsData.acsSignedContent,
                    threeDsData.acsTransId
                )
            )
        )
    }

    /**
     * Maps each event subtype to its own tracker method. InfoChallenge is the only one that also
     * passes the message version.
     */
    private fun trackEvent(eventTrackType: ThreeDsEventTrackType) {
        when (eventTrackType) {
            is ThreeDsEventTrackType.InfoChallenge -> {
                tracker.trackInfoChallenge(eventTrackType.result, eventTrackType.messageVersion)
            }

            is ThreeDsEventTrackType.ResultChallenge -> {
                tracker.trackResultChallenge(eventTrackType.result)
            }

            is ThreeDsEventTrackType.ResultSdk -> {
                tracker.trackResultSdk(eventTrackType.result)
            }
        }
    }

    /**
     * Does nothing when no job has been launched yet.
     */
    fun cancel() = job?.cancel()

    /**
     * Finishes with the fallback deeplink, using an empty string if none was stored. When
     * isNetworkException is true, the deeplink first goes through applyTimeoutStatus.
     */
    fun handleChallengeError(isNetworkException: Boolean = false) {
        val deeplink = if (isNetworkException) {
            modifyDeeplinkWithTimeoutUseCase.applyTimeoutStatus(fallbackDeeplink ?: "")
        } else {
            fallbackDeeplink ?: ""
        }
        challengeStateMutableLiveData.value = ChallengeActions.Finish(deeplink)
    }

    /**
     * isMP picks between two description strings. The title and button label are the same for
     * both.
     */
    fun handlePreChallenge(isMP: Boolean) {
        if (!isPreChallengeTracked) {
            isPreChallengeTracked = true
            challengeTextMutableLiveData.value = ChallengeText.PreChallenge(
                LazyString(RemedyChallengeStrings.remedy_challenge_pre_challenge_server_title),
                if (isMP) {
                    LazyString(RemedyChallengeStrings.remedy_challenge_pre_challenge_server_description_mp)
                } else {
                    LazyString(RemedyChallengeStrings.remedy_challenge_pre_challenge_server_description_ml)
                },
                LazyString(RemedyChallengeStrings.remedy_challenge_pre_challenge_server_button_label)
            )
            tracker.trackPreChallenge()
        }
    }

    /**
     * Only records the failure to metrics, error tracking and logs. No action is posted, so the UI
     * state stays as it was.
     */
    fun handleSdkStartError(exception: Throwable) {
        appMonitoring.metrics.recordCount(
            "remedy_challenge.threeds.sdk.start_error",
            1,
            getCommonMetricAttributes() + mapOf(
                "error_type" to exception::class.java.simpleName,
                "error_message" to (exception.message ?: "Unknown error")
            )
        )
        appMonitoring.errorTracking.addCustomError(
            exception,
            getCommonMetricAttributes() + mapOf("operation" to "sdk_start_challenge")
        )
        appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.WARN,
                "Failed to start 3DS SDK challenge",
                exception,
                getCommonMetricAttributes()
            )
        )
    }

    /**
     * Must run before the other entry points. It sets the start time and payment method that later
     * durations and attribute maps rely on.
     */
    fun handleTracker(challengeId: String, flow: String?, sessionId: String?, paymentMethodId: String?) {
        if (!isTrackerInitialized) {
            isTrackerInitialized = true
            challengeStartTime = System.currentTimeMillis()
            currentPaymentMethodId = paymentMethodId
            // Tracker info is set before trackInit, so the init event carries the challenge type,
            // id, flow and session.
            tracker.setInfo(ChallengeType.THREEDS, challengeId, flow, sessionId)
            tracker.trackInit()
            appMonitoring.metrics.recordCount(
                "remedy_challenge.threeds.flow.started",
                1,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "3DS flow started",
                    getCommonMetricAttributes()
                )
            )
        }
    }

    /**
     * Runs authentication once per instance. The auth status decides whether to start the SDK
     * challenge, finish directly, or fall back on failure. challengeId may be null here and is
     * passed to the use case as is.
     */
    fun initializeChallenge(challengeId: String?, paymentMethodId: String?, useAuthParam: Boolean) {
        if (!isChallengeInitialized) {
            isChallengeInitialized = true
            // Stops any earlier job before this one takes the job field.
            cancel()
            appMonitoring.metrics.recordCount(
                "remedy_challenge.threeds.challenge.init",
                1,
                getCommonMetricAttributes()
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.INFO,
                    "3DS challenge initialization started",
                    getCommonMetricAttributes()
                )
            )
            job = viewModelScope.launch {
                // The auth timer starts inside the coroutine, so the gauge measures only the use
                // case call.
                authStartTime = System.currentTimeMillis()
                threeDsAuthUseCase.invoke(
                    threeDSBehaviour.value,
                    challengeId,
                    paymentMethodId,
                    useAuthParam
                ).onSuccess { result ->
                    val authDuration = System.currentTimeMillis() - authStartTime
                    appMonitoring.metrics.recordGauge(
                        getCommonMetricAttributes(),
                        "remedy_challenge.threeds.auth.duration",
                        authDuration
                    )
                    trackEvent(
                        ThreeDsEventTrackType.InfoChallenge(
                            messageVersion = result.messageVersion,
                            result = result.status.name
                        )
                    )
                    appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.auth.success",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "status" to result.status.name,
                            "message_version" to result.messageVersion
                        )
                    )
                    when (result.status) {
                        // The SDK path takes a non-null id: a null challengeId becomes an empty
                        // string, which the receivers later send to the backend.
                        ThreeDsAuthStatusResponse.CHALLENGE -> startChallenge(challengeId ?: "", result.threeDsData)
                        // Neither status needs the SDK, so the flow ends with the callback URL
                        // from the auth response and its total duration is recorded here.
                        ThreeDsAuthStatusResponse.AUTHENTICATED, ThreeDsAuthStatusResponse.TIMEOUT -> {
                            val flowDuration = System.currentTimeMillis() - challengeStartTime
                            appMonitoring.metrics.recordGauge(
                                getCommonMetricAttributes() + mapOf(
                                    "status" to result.status.name
                                ),
                                "remedy_challenge.threeds.flow.duration",
                                flowDuration
                            )
                            handleCallbackUrl(result.threeDsData.callbackUrl)
                        }

                        // Counted as a failure and tracked as friction, but it still ends with the
                        // auth response's callback URL rather than the fallback deeplink.
                        ThreeDsAuthStatusResponse.NOT_AUTHENTICATED -> {
                            appMonitoring.metrics.recordCount(
                                "remedy_challenge.threeds.auth.failure",
                                1,
                                getCommonMetricAttributes() + mapOf(
                                    "status" to result.status.name
                                )
                            )
                            trackFriction("not_authenticated", "initializeChallenge")
                            handleCallbackUrl(result.threeDsData.callbackUrl)
                        }
                    }
                }.onFailure { exception ->
                    appMonitoring.metrics.recordCount(
                        "remedy_challenge.threeds.auth.error",
                        1,
                        getCommonMetricAttributes() + mapOf(
                            "error_type" to exception::class.java.simpleName
                        )
                    )
                    appMonitoring.errorTracking.addCustomError(
                        exception,
                        getCommonMetricAttributes() + mapOf(
                            "operation" to "initialize_challenge"
                        )
                    )
                    appMonitoring.logs.log(
                        LogEntry(
                            LogSeverityLevel.WARN,
                            "3DS authentication failed",
                            exception,
                            getCommonMetricAttributes() + mapOf(
                                "error_message" to (exception.message ?: "UNKNOWN")
                            )
                        )
                    )
                    // Friction uses "initializeChallenge" as its description, so auth failures can
                    // be told apart from notify failures.
                    trackFriction(exception.message ?: "Challenge stopped with unknown error", "initializeChallenge")
                    // The default false means an auth failure never uses the timeout-modified
                    // deeplink, even when it came from the network.
                    handleChallengeError()
                }
            }
        }
    }

    /**
     * onContinue runs only after a non-blank deeplink is stored. A null or blank value stops the
     * flow with an Error action instead of continuing.
     */
    fun setFallbackDeeplink(fallbackDeeplink: String?, onContinue: () -> Unit) {
        if (!fallbackDeeplink.isNullOrBlank()) {
            this.fallbackDeeplink = fallbackDeeplink
            onContinue()
        } else {
            appMonitoring.metrics.recordCount(
                "remedy_challenge.threeds.callback_failure",
                1,
                getCommonMetricAttributes() + mapOf(
                    "reason" to "null_or_blank_deeplink"
                )
            )
            appMonitoring.errorTracking.recordMessage(
                "Fallback deeplink is null or blank",
                getCommonMetricAttributes() + mapOf("error_code" to "0")
            )
            appMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "Invalid fallback deeplink for 3DS challenge",
                    getCommonMetricAttributes() + mapOf("error_code" to "0")
                )
            )
            // The Error action uses code 0, the same value the monitoring calls above report as
            // "error_code".
            challengeStateMutableLiveData.value = ChallengeActions.Error(
                0,
                Throwable("Fallback deeplink is null or blank")
            )
        }
    }

    /**
     * The arguments are passed on in reversed order: description first, then reason.
     */
    fun trackFriction(reason: String, description: String) {
        tracker.trackFriction(description, reason)
    }

    /**
     * Bundles what the Start action needs to run the SDK challenge. Being a data class, its
     * equality compares all three properties.
     */
    data class ChallengeConfiguration(
        val threeDSBehaviour: ThreeDSBehaviour,
        val challengeStatusReceiver: ThreeDSBehaviour.ChallengeStatusReceiver,
        val challengeParameters: ThreeDSBehaviour.ChallengeParameters
    )
}

/** Whether the failure came from the network: no connection or timeout, or an HTTP error answer. */
private fun Throwable.isNetworkException(): Boolean = this is java.io.IOException || this is retrofit2.HttpException
