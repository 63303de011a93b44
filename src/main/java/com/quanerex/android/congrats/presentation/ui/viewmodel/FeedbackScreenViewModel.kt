/*
 * Loads the feedback screen data for a checkout session and publishes it through LiveData. It also
 * runs a countdown whose ticks and completion drive an auto-return StateFlow, posts the survey
 * config and screenshot capture data after a delay, and routes analytics payloads to tracker
 * paths. Each async task runs in viewModelScope under its own Job field, and starting a task
 * cancels its previous run, so repeated calls restart it instead of stacking. Optional monitoring
 * spans bracket the data fetch and the auto return. The span opened when the countdown completes
 * is closed only by finishAutoReturnSpan.
 */
package com.quanerex.android.congrats.presentation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.integrity.j
import com.quanerex.android.ccapcommons.extensions.StringExtensions
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.ccapcommons.viewmodel.EventLiveData
import com.quanerex.android.congrats.communication.FeedbackEventPayload
import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.di.provider.CongratsProviders
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.CountdownFlowFactory
import com.quanerex.android.congrats.domain.feedbackscreen.usecase.FeedbackScreenUseCase
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.congrats.model.config.SurveyConfig
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.screenshots_manager.core.builder.ScreenshotDataBuilder
import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class FeedbackScreenViewModel(
    private val countTimerUseCase: CountdownFlowFactory,
    private val featureFlagProvider: CongratsProviders,
    private val getFeedbackScreen: FeedbackScreenUseCase,
    private val tracker: CongratsTracker,
    private val appMonitoringService: AppMonitoringDataSource?,
) : ViewModel() {
    /**
     * Each handle holds at most one running instance of its task; the matching method cancels it
     * before launching a new one.
     */
    private var fetchJob: Job? = null
    private var surveyJob: Job? = null
    private var countDownTimerJob: Job? = null
    private var screenshotJob: Job? = null

    /**
     * Starts at DefaultState, then holds OnTickState for each countdown label and FinishState once
     * the countdown completes normally; being a StateFlow, it keeps only the latest value for
     * collectors.
     */
    private val autoReturnEventMutableStateFlow = MutableStateFlow<ScreenState2?>(ScreenState2.DefaultState)
    val autoReturnEventStateFlow: StateFlow<ScreenState2?>
        get() = autoReturnEventMutableStateFlow

    /**
     * Filled only through setCurrentCongratsData, which sends the model to the tracker before
     * posting it.
     */
    private val feedbackMutableLiveData: EventLiveData<FeedbackModel> = EventLiveData()
    internal val feedbackLiveData: LiveData<FeedbackModel> = feedbackMutableLiveData

    private val screenshotsMutableLiveData: MutableLiveData<ScreenshotCaptureData> = MutableLiveData()
    internal val screenshotsLiveData: LiveData<ScreenshotCaptureData> = screenshotsMutableLiveData

    private val surveyMutableLiveData: MutableLiveData<SurveyConfig> = MutableLiveData()
    internal val surveyLiveData: LiveData<SurveyConfig> = surveyMutableLiveData

    private val uiErrorMutableLiveData = MutableLiveData<ErrorScreen>()
    internal val uiErrorLiveData: LiveData<ErrorScreen> = uiErrorMutableLiveData

    private fun createTracker(congratsData: FeedbackModel) {
        tracker.trackCongratsData(congratsData)
    }

    /**
     * Both span helpers do nothing when no monitoring data source was injected.
     */
    private fun finishSpan(span: TrackingSpan, metadata: Map<String, Serializable>? = null) {
        appMonitoringService?.trackEvent(span, metadata)
    }

    private fun startSpan(
        span: TrackingSpan,
        metadata: Map<String, Serializable>? = null,
        childOf: TrackingSpan
    ) {
        appMonitoringService?.trackWithDetails(span, metadata, childOf)
    }

    /**
     * Analytics payloads map their element type to a tracker path, and several button types share
     * "/tap_button". FEEDBACK_VIEWING records a view with an empty path. Custom payloads pass
     * their event straight to trackCustom.
     */
    internal fun executeTrack(trackModelType: FeedbackEventPayload) {
        when (trackModelType) {
            is FeedbackEventPayload.Analytics -> {
                val data = trackModelType.analyticsData
                when (trackModelType.type) {
                    TrackableElementType.BUTTON_ACTION_KILL -> tracker.track(TrackType.EVENT, "/auto_return", data)
                    TrackableElementType.BUTTON_ACTION,
                    TrackableElementType.BUTTON_ACTION_ACCREDITATION,
                    TrackableElementType.PRIMARY_ACTION,
                    TrackableElementType.PRIMARY_LINK,
                    TrackableElementType.SECONDARY_ACTION,
                    TrackableElementType.LOYALTY_MEMBERSHIP_APC -> tracker.track(TrackType.EVENT, "/tap_button", data)
                    TrackableElementType.ACTION_CROSS_SELLING_EVENT -> tracker.track(TrackType.EVENT, "/tap_cross_selling", data)
                    TrackableElementType.ACTION_DOWNLOAD_APP_EVENT -> tracker.track(TrackType.EVENT, "/tap_download_app", data)
                    // CUSTOM_TYPE, FEEDBACK_REFRESH, LOYALTY_DOWNLOAD_ACTION and
                    // LOYALTY_MEMBERSHIP send nothing from here.
                    TrackableElementType.CUSTOM_TYPE -> Unit
                    TrackableElementType.EXPENSE_SPLIT_ACTION -> tracker.track(TrackType.EVENT, "/tap_expense_split", data)
                    TrackableElementType.FEEDBACK_VIEWING -> tracker.track(TrackType.VIEW, "", data)
                    TrackableElementType.FEEDBACK_REFRESH -> Unit
                    TrackableElementType.LOYALTY_SUBSCRIPTION -> tracker.track(TrackType.EVENT, "/tap_loyalty_subscription", data)
                    TrackableElementType.LOYALTY_DOWNLOAD_ACTION -> Unit
                    TrackableElementType.LOYALTY_MEMBERSHIP -> Unit
                    TrackableElementType.FEEDBACK_ABORT -> tracker.track(TrackType.EVENT, "/abort", data)
                    TrackableElementType.FEEDBACK_ACTION -> tracker.track(TrackType.EVENT, "/header_action", data)
                    TrackableElementType.FOOTER_ACTION -> tracker.track(TrackType.EVENT, "/footer_action", data)
                    TrackableElementType.OPEN_REMEDIES -> tracker.track(TrackType.EVENT, "/redirect", data)
                }
            }

            is FeedbackEventPayload.Custom -> tracker.trackCustom(trackModelType.event)
        }
    }

    /**
     * A null session id does nothing at all: no span, no fetch and no error. Otherwise the fetch
     * span starts with the session id as metadata, and both result branches close it.
     */
    internal fun getCongratsDataUi(choSessionId: String? = null) {
        choSessionId?.let {
            startSpan(
                span = TrackingSpan.FsProcessingDataFetch,
                metadata = mapOf("checkout_session_id" to it),
                childOf = TrackingSpan.FeedbackScreenLifecycle
            )
            // Cancelling the earlier fetch lets a second call supersede the first, so results from
            // both sessions do not race into the LiveData.
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch {
                getFeedbackScreen.invokeWithSession(it).apply {
                    // On success the model goes through setCurrentCongratsData before the span
                    // closes with "success".
                    onSuccess { result ->
                        setCurrentCongratsData(result)
                        finishSpan(
                            span = TrackingSpan.FsProcessingDataFetch,
                            metadata = mapOf("result" to "success")
                        )
                    }
                    // On failure an ErrorScreen holding the exception and its message is posted,
                    // and the span closes with "fallback" instead of "success".
                    exceptionOrNull()?.let {
                        uiErrorMutableLiveData.postValue(
                            ErrorScreen(
                                error = j.c(it),
                                errorMessage = StringExtensions.errorMessage(it),
                                exception = it
                            )
                        )
                        finishSpan(span = TrackingSpan.FsProcessingDataFetch, metadata = mapOf("result" to "fallback"))
                    }
                }
            }
        }
    }

    /**
     * Restarting cancels the old countdown job. Its flow then completes with a cancellation cause,
     * so onCompletion skips FinishState and the auto-return span for the superseded countdown.
     */
    internal fun getLabelTime(label: String, totalSeconds: Long) {
        countDownTimerJob?.cancel()
        countDownTimerJob = viewModelScope.launch {
            countTimerUseCase.countdownFlow(totalSeconds, label)
                .onCompletion { cause ->
                    if (cause == null) {
                        // Reached only on normal completion (cause null); an error or cancellation
                        // leaves the state at its last tick.
                        autoReturnEventMutableStateFlow.value = ScreenState2.FinishState
                        // Start auto return span on countdown completion
                        startSpan(
                            span = TrackingSpan.FsProcessingAutoReturn,
                            metadata = mapOf("countdown_seconds" to totalSeconds.toString()),
                            childOf = TrackingSpan.FeedbackScreenLifecycle
                        )
                    }
                }
                .collectLatest { newLabel ->
                    autoReturnEventMutableStateFlow.emit(ScreenState2.OnTickState(newLabel))
                }
        }
    }

    /**
     * Closes the span that getLabelTime opens on countdown completion. Calling it without that
     * span still forwards the call to trackEvent.
     */
    internal fun finishAutoReturnSpan() {
        finishSpan(TrackingSpan.FsProcessingAutoReturn)
    }

    /**
     * Tracking runs synchronously before the post, so the tracker sees the data before any
     * observer does.
     */
    internal fun setCurrentCongratsData(congratsData: FeedbackModel) {
        createTracker(congratsData)
        feedbackMutableLiveData.postValue(congratsData)
    }

    internal fun setSurveyConfig(surveyConfig: SurveyConfig) {
        surveyJob?.cancel()
        surveyJob = viewModelScope.launch {
            // The value is in seconds and is multiplied by 1000 for delay, which takes
            // milliseconds; for example, 5 becomes 5000 ms. Zero or a negative value posts at
            // once, because delay returns immediately for non-positive times.
            val countDownTime = surveyConfig.countdownInSeconds
            delay(countDownTime * 1000)
            // postValue hands the config to the main thread; if it is posted twice before that
            // thread runs, observers may see only the last value.
            surveyMutableLiveData.postValue(surveyConfig)
        }
    }

    /**
     * Does nothing unless the checker reports the named flag enabled; false is passed as the
     * default argument.
     */
    internal fun takeScreenShots(platform: Platform) {
        if (FeatureFlagChecker.isFeatureEnabled(
                "ccap_feedback_screen_screenshot_manager_enabled",
                false
            )
        ) {
            screenshotJob?.cancel()
            screenshotJob = viewModelScope.launch {
                // The wait comes before currentViewName is read, so the view name is the one
                // current after the delay, not at call time.
                delay(1000) // Delay of 1 sec
                val screenShotData = ScreenshotDataBuilder().apply {
                    viewName = tracker.currentViewName()
                    // The platform is embedded through its string form after the "prod-" prefix.
                    furyContextName = "prod-$platform"
                }.build(UUID.randomUUID().toString())

                screenshotsMutableLiveData.postValue(screenShotData)
            }
        }
    }
}
