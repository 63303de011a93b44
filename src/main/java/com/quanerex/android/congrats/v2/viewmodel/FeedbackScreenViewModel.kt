/*
 * Runs a payment feedback screen. It keeps a Loading, Ready or Error view state, and builds that
 * state from one of three sources: a given model, a given error screen, or a fetch by session id.
 * UI events arrive through onEvent, which sends them to tracking, button-state updates, the
 * auto-return countdown, redirection after time in background, or delayed screenshot capture.
 * Updates to the Ready state copy the current FeedbackScreenState, so fields such as buttonState
 * and autoReturnState survive later changes. One-off actions such as opening a URL, starting a
 * flow, finishing or asking for a rating are sent out as effects. Each coroutine is held in its
 * own job so that a new request cancels the previous one.
 */
package com.quanerex.android.congrats.v2.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.ccapcommons.extensions.isNetworkError
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.communication.FeedbackEventPayload
import com.quanerex.android.congrats.di.resolver.DependencyResolverHolder
import com.quanerex.android.congrats.domain.feedbackscreen.exception.buildApiError
import com.quanerex.android.congrats.domain.feedbackscreen.exception.toApiError
import com.quanerex.android.congrats.model.action.PayAction
import com.quanerex.android.congrats.model.action.PayDataManager
import com.quanerex.android.congrats.model.config.RedirectionConfig
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.screenshots_manager.core.builder.ScreenshotDataBuilder
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The dependencies default to the shared resolver, and a caller can pass its own set in their
 * place.
 */
@Suppress("TooManyFunctions")
internal class FeedbackScreenViewModel(
    feedbackModel: FeedbackModel?,
    errorScreen: ErrorScreen?,
    private val choSessionId: String?,
    private val payDataManager: PayDataManager,
    private val dependencies: FeedbackScreenDependencies =
        DependencyResolverHolder.getResolver().viewModelDependencies,
) : FujiViewModel<FeedbackScreenState, FeedbackScreenEffect, FeedbackScreenEvent>(
    initialState = FujiViewState.Loading(),
) {

    /**
     * Holds the fetch coroutine, so a refetch cancels any request still running before it starts.
     */
    private var job: Job? = null
    /**
     * Cancelled and replaced on each screenshot request, so only the latest request dispatches an
     * effect.
     */
    private var screenshotJob: Job? = null

    /**
     * Cancelling this job stops the countdown without running the auto-return action, because
     * onCompletion sees a cancellation cause.
     */
    private var autoReturnJob: Job? = null
    private var retryPaymentJob: Job? = null

    /**
     * Stays null until a SecurityCodeEvent arrives, and StartFlow is given whatever value it holds
     * at click time.
     */
    private var securityCodeController: SecurityCodeFieldState? = null

    /**
     * A given model takes precedence over an error screen, and with neither the data is fetched or
     * an error is shown.
     */
    init {
        when {
            feedbackModel != null -> updateFeedbackModelState(feedbackModel)
            errorScreen != null -> setErrorState(errorScreen)
            else -> handleMissingData()
        }
    }

    private fun handleMissingData() {
        val apiName = "${FeedbackScreenViewModel::class.java.name} - handleMissingData"
        dependencies.tracker.trackError(FrictionInfo("Missing data", apiName))

        // With no session id there is nothing to fetch, so an error state is built at once.
        if (choSessionId.isNullOrEmpty()) {
            setErrorState(createNoDataErrorScreen())
        } else {
            getCongratsDataUi()
        }
    }

    /**
     * Not marked as a network error, so the error state shows no retry button.
     */
    private fun createNoDataErrorScreen(): ErrorScreen =
        ErrorScreen(
            buildApiError(98, "No session data available"),
            false,
            IllegalStateException("Missing required session data"),
        )

    private fun getCongratsDataUi() {
        // Cancels an earlier fetch so that a stale result cannot overwrite a newer one.
        job?.cancel()
        // Switches to Loading even from Ready or Error, so a retry shows progress.
        updateState(FujiViewState.Loading())

        job = viewModelScope.launch {
            val result = dependencies.useCase(choSessionId ?: "")
            // A Result holds either a value or an exception, so at most one of the two blocks
            // below runs.
            if (result.isSuccess) {
                val feedbackModel = result.getOrThrow()
                updateFeedbackModelState(feedbackModel)
            }

            result.exceptionOrNull()?.let { exception ->
                val apiName = "${this::class.java.name} - Error getting feedback screen"
                dependencies.tracker.trackError(FrictionInfo(exception.message.orEmpty(), apiName))

                setErrorState(
                    ErrorScreen(
                        exception.toApiError(),
                        exception.isNetworkError(),
                        exception,
                    ),
                )
            }
        }
    }

    /**
     * Tracker updates and the view event run before the state changes, and lifecycleTracker.start
     * is paired with stop in onCleared.
     */
    private fun updateFeedbackModelState(feedbackModel: FeedbackModel) {
        dependencies.tracker.updateFeedbackModel(feedbackModel)
        dependencies.tracker.track(TrackType.VIEW, "", feedbackModel.trackingData)
        dependencies.lifecycleTracker.start(feedbackModel)

        val animationState = calculateAnimationState(feedbackModel)

        // When the state is already Ready, copying it keeps the current button and auto-return
        // state and replaces only the model and animation.
        val currentState = getState()
        if (currentState is FujiViewState.Ready<FeedbackScreenState>) {
            updateState(
                FujiViewState.Ready(
                    currentState.state.copy(
                        feedbackModel = feedbackModel,
                        animationState = animationState,
                    ),
                ),
            )
        } else {
            updateState(
                FujiViewState.Ready(
                    FeedbackScreenState(
                        feedbackModel = feedbackModel,
                        animationState = animationState,
                    ),
                ),
            )
        }

        // The rating request goes out every time an Approved model is applied, including after a
        // successful refetch.
        if (feedbackModel.screenType == ScreenType.Approved) {
            dispatchEffect(FeedbackScreenEffect.RequestAppRating)
        }
    }

    /**
     * Example: an Approved model whose placeholder is an Image with asset "SCHEDULED" gives no
     * Lottie and shows the scheduled asset; the same model with any other thumbnail gives Lottie
     * and no scheduled asset.
     */
    private fun calculateAnimationState(feedbackModel: FeedbackModel): AnimationState {
        val screenType = feedbackModel.screenType
        // Simple screens count as green only when their colour is GREEN, and other screen types
        // are never green.
        val isGreen = screenType == ScreenType.Approved ||
            (screenType is ScreenType.Simple && screenType.color == AndesFeedbackScreenColor.GREEN)

        // Non-green screens get the default AnimationState from its constructor.
        if (!isGreen) return AnimationState()

        val placeholder = feedbackModel.header.thumbnail.placeholder
        val isScheduled = placeholder is Thumbnail.Placeholder.Image &&
            placeholder.asset == SCHEDULED_ASSET

        return AnimationState(
            shouldShowLottieAnimations = !isScheduled,
            shouldShowScheduledAsset = isScheduled,
        )
    }

    override fun onEvent(event: FeedbackScreenEvent) {
        when (event) {
            is FeedbackScreenEvent.FetchCongratsDataEvent -> getCongratsDataUi()
            is FeedbackScreenEvent.AppBackgroundEvent -> {
                dependencies.tracker.track(TrackType.EVENT, "/user_did_go_to_background", emptyMap())
                // Stores the time at which the app went to background, which
                // handleRedirectionIfNeeded later compares with the configured countdown.
                dependencies.activityTimeTracker.backgroundTimestamp = System.currentTimeMillis()
            }
            is FeedbackScreenEvent.UserActiveEvent -> {
                dependencies.tracker.track(TrackType.EVENT, "/user_is_active", emptyMap())
                // A context is needed because the redirect deeplink is run from here.
                handleRedirectionIfNeeded(event.context)
            }
            is FeedbackScreenEvent.TakeScreenshotsEvent -> takeScreenshots(event.platform)
            is FeedbackScreenEvent.AbortEvent ->
                dependencies.tracker.track(TrackType.EVENT, "/abort", event.analyticsData)
            is FeedbackScreenEvent.AutoReturnTrackEvent ->
                dependencies.tracker.track(TrackType.EVENT, "/auto_return", event.analyticsData)
            is FeedbackScreenEvent.TapButtonTrackEvent ->
                dependencies.tracker.track(TrackType.EVENT, "/tap_button", event.analyticsData)
            is FeedbackScreenEvent.TapLoyaltySubscriptionEvent ->
                dependencies.tracker.track(TrackType.EVENT, "/tap_loyalty_subscription", event.analyticsData)
            is FeedbackScreenEvent.AutoReturnInitializedEvent ->
                handleAutoReturnInitialized(event.autoReturnRow)
            is FeedbackScreenEvent.AutoReturnFinishedEvent -> handleAutoReturnFinished()
            is FeedbackScreenEvent.PrimaryButtonEnabledEvent -> primaryButtonEnabled(event.isEnabled)
            is FeedbackScreenEvent.PrimaryButtonClickedEvent -> primaryButtonClicked(event.button)
            is FeedbackScreenEvent.SecondaryButtonClickedEvent -> secondaryButtonClicked(event.button)
            is FeedbackScreenEvent.SecurityCodeEvent -> securityCodeController = event.controller
            is FeedbackScreenEvent.PrimaryButtonLoadingStoppedEvent -> primaryButtonLoading(false)
            is FeedbackScreenEvent.TrackErrorEvent -> dependencies.tracker.trackError(event.frictionInfo)
            is FeedbackScreenEvent.TrackModelEvent -> onTrackEvent(event.payload)
        }
    }

    // Redirects once the app stayed in background at least the configured countdown.
    private fun handleRedirectionIfNeeded(context: Context): FujiViewState<FeedbackScreenState> {
        val currentState = getState()

        // Before the first model is applied there is no config to read, so no redirect happens.
        if (currentState is FujiViewState.Ready<FeedbackScreenState>) {
            val advancedConfiguration = currentState.state.feedbackModel.advancedConfiguration
            val redirectionConfig = advancedConfiguration?.redirectionConfig
            val activityTimeTracker = dependencies.activityTimeTracker

            val shouldRedirect = redirectionConfig?.let {
                // A timestamp of zero is treated as never having gone to background; only deeplink
                // actions qualify.
                activityTimeTracker.backgroundTimestamp != 0L &&
                    (hasCountdownPassed(it, activityTimeTracker.backgroundTimestamp)) &&
                    it.action is DeeplinkAction
            } == true

            // The null check lets redirectionConfig be used as non-null below, and a true
            // shouldRedirect already implies it.
            if (shouldRedirect && redirectionConfig != null) {
                // The callback tracks the REDIRECT outcome together with the configured countdown
                // in seconds.
                redirectionConfig.action.execute(context) { result ->
                    TrackableElementType.REDIRECT.executeTrack(
                        context,
                        result,
                        mapOf(COUNTDOWN_IN_SECONDS to redirectionConfig.countdownInSeconds),
                    )
                }
            }

            // The screen finishes as soon as a redirect is decided, without waiting for the
            // execute callback.
            if (shouldRedirect) {
                dispatchEffect(FeedbackScreenEffect.Finish)
            }
        }

        return currentState
    }

    private fun hasCountdownPassed(redirectionConfig: RedirectionConfig, backgroundTimestamp: Long): Boolean {
        // Example: countdownInSeconds 5 gives 5000 ms; resuming 4000 ms after going to background
        // gives false, and resuming after 6000 ms gives true.
        val countdownMilliseconds = redirectionConfig.countdownInSeconds * SECONDS_TO_MILLIS
        val elapsedTime = System.currentTimeMillis() - backgroundTimestamp

        return elapsedTime >= countdownMilliseconds
    }

    private fun onTrackEvent(trackModelType: FeedbackEventPayload) {
        // Other payload types, and tracks with other element types, are dropped without any
        // effect.
        if (trackModelType is FeedbackEventPayload.TrackPayload &&
            trackModelType.elementType == TrackableElementType.REDIRECT
        ) {
            dependencies.tracker.track(TrackType.EVENT, "/redirect", trackModelType.analyticsData)
        }
    }

    private fun handleAutoReturnInitialized(autoReturnRow: AutoReturnRow) {
        // A second initialisation restarts the countdown, and the cancelled run does not fire its
        // action.
        autoReturnJob?.cancel()
        val seconds = autoReturnRow.countdownInSeconds

        autoReturnJob = viewModelScope.launch {
            dependencies.countdownFlowFactory
                .countdownFlow(seconds, autoReturnRow.message)
                .onCompletion { throwable ->
                    if (throwable == null) {
                        updateAutoReturnState(LoadingState.Finished)
                        dispatchEffect(FeedbackScreenEffect.ExecuteAction(autoReturnRow.action))
                    }
                }
                .collectLatest { message ->
                    updateAutoReturnState(LoadingState.Running(message))
                }
        }
    }

    private fun handleAutoReturnFinished() {
        // Cancelling first makes sure the countdown's completion cannot overwrite Idle with
        // Finished or run the action.
        autoReturnJob?.cancel()
        updateAutoReturnState(LoadingState.Idle)
    }

    /**
     * Does nothing outside Ready, and the same holds for the other button and auto-return setters.
     */
    private fun primaryButtonEnabled(isEnabled: Boolean): FujiViewState<FeedbackScreenState> {
        val currentState = getState()
        if (currentState is FujiViewState.Ready<FeedbackScreenState>) {
            val updatedState = currentState.state.copy(
                buttonState = currentState.state.buttonState.copy(isPrimaryButtonEnabled = isEnabled),
            )
            updateState(FujiViewState.Ready(updatedState))
        }
        return currentState
    }

    private fun primaryButtonClicked(button: Button) {
        trackFooterAction(button)

        // Only PayAction changes state; any other action is tracked and nothing more.
        when (val action = button.action) {
            is PayAction -> {
                // Each of these three calls reads the state again, so the three buttonState
                // changes stack into one Ready state.
                setPaymentProcessing(true)
                primaryButtonEnabled(false)
                primaryButtonLoading(true)

                // With a URL, the pay data is saved before the URL opens; without one, a native
                // flow starts with the current security code controller, which may be null.
                action.url?.let {
                    payDataManager.savePayData(action)
                    dispatchEffect(FeedbackScreenEffect.OpenUrl(it))
                } ?: run {
                    dispatchEffect(FeedbackScreenEffect.StartFlow(action, securityCodeController))
                }
            }
        }
    }

    /**
     * Secondary buttons only record the footer tap.
     */
    private fun secondaryButtonClicked(button: Button) {
        trackFooterAction(button)
    }

    private fun setPaymentProcessing(isProcessing: Boolean): FujiViewState<FeedbackScreenState> {
        val currentState = getState()
        if (currentState is FujiViewState.Ready<FeedbackScreenState>) {
            val updatedState = currentState.state.copy(
                buttonState = currentState.state.buttonState.copy(isPaymentProcessing = isProcessing),
            )
            updateState(FujiViewState.Ready(updatedState))
        }
        return currentState
    }

    private fun primaryButtonLoading(isLoading: Boolean): FujiViewState<FeedbackScreenState> {
        val currentState = getState()
        if (currentState is FujiViewState.Ready<FeedbackScreenState>) {
            val updatedState = currentState.state.copy(
                buttonState = currentState.state.buttonState.copy(isPrimaryButtonLoading = isLoading),
            )
            updateState(FujiViewState.Ready(updatedState))
        }
        return currentState
    }

    /**
     * The remote flag defaults to false, so no screenshot is taken unless the flag is on.
     */
    private fun takeScreenshots(platform: Platform) {
        val isFeatureEnabled =
            FeatureFlagChecker.isFeatureEnabled(SCREENSHOT_MANAGER_COMPOSE_ENABLED, false)

        if (!isFeatureEnabled) return

        screenshotJob?.cancel()
        screenshotJob = viewModelScope.launch {
            // Waits one second before building the data, and a newer request within that second
            // cancels this one.
            delay(SCREENSHOT_DELAY_MILLIS)

            // The module name is "prod-" followed by the platform's string form.
            val moduleName = "prod-$platform"
            val requestId = UUID.randomUUID().toString()

            val screenshotData = ScreenshotDataBuilder().apply {
                viewName = dependencies.tracker.viewName()
                furyContextName = moduleName
            }.build(requestId)

            dispatchEffect(FeedbackScreenEffect.TakeScreenshot(screenshotData))
        }
    }

    private fun trackFooterAction(button: Button) {
        // Keys added on the right win, so button_title replaces any key of that name in the
        // action's tracking data.
        val actionData = button.action.trackingData + mapOf("button_title" to button.label)
        dependencies.tracker.track(TrackType.EVENT, "/footer_action", actionData)
    }

    /**
     * Reached from the countdown coroutine as well as from events, and it is skipped when the
     * state is not Ready.
     */
    private fun updateAutoReturnState(autoReturnState: LoadingState): FujiViewState<FeedbackScreenState> {
        val currentState = getState()
        if (currentState is FujiViewState.Ready<FeedbackScreenState>) {
            val updatedState = currentState.state.copy(autoReturnState = autoReturnState)
            updateState(FujiViewState.Ready(updatedState))
        }
        return currentState
    }

    private fun setErrorState(errorScreen: ErrorScreen) {
        // A missing error context gives code 0.
        val errorNumber = errorScreen.apiError.errorContext?.number ?: 0
        val errorData = FujiViewState.Error.Data(
            code = errorNumber,
            action = if (errorScreen.isNetworkException) {
                FujiViewState.Error.Action(
                    R.string.error_handler_core_retry_button,
                ) { onEvent(FeedbackScreenEvent.FetchCongratsDataEvent) }
            } else {
                null
            },
        )
        // A missing throwable is replaced by a generic one so that the Error state always carries
        // a cause.
        updateState(FujiViewState.Error(errorScreen.throwable ?: Throwable("Internal error"), errorData))
    }

    /**
     * Cancels every held job and stops the lifecycle tracker that updateFeedbackModelState
     * started.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        screenshotJob?.cancel()
        autoReturnJob?.cancel()
        retryPaymentJob?.cancel()
        dependencies.lifecycleTracker.stop()
    }

    companion object {
        private const val SCREENSHOT_DELAY_MILLIS = 1_000L
        private const val SECONDS_TO_MILLIS = 1000L
        private const val COUNTDOWN_IN_SECONDS = "countdown_in_seconds"
        /**
         * Compared with the placeholder asset to choose the scheduled animation in place of
         * Lottie.
         */
        private const val SCHEDULED_ASSET = "SCHEDULED"
        private const val SCREENSHOT_MANAGER_COMPOSE_ENABLED =
            "ccap_feedback_screen_screenshot_manager_compose_enabled"
    }
}
