/*
 * Runs a waiting screen that shows a list of screens one after another with timed fade-in and
 * fade-out, while a coroutine polls the waiting use case with a QR retry id until it returns a
 * deeplink or checkout data. Most input arrives through process(). Initialize only stores the
 * screens, tracking info and retry id, so OnInitScreenEmission must follow it to start the polling
 * job and the screen-emitter job. Both coroutines share the screens list and its showed flags,
 * currentScreen and the state flow, and polling can replace the screens and restart the emitter.
 * Screen content and ErrorState go out through a StateFlow, and one-shot navigation goes through a
 * buffered channel of effects.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.domain.usecase.waiting.WaitingResult
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.OnWaitingResponse
import com.quanerex.android.instore.dtos.Screen
import com.quanerex.android.instore.dtos.ScreensInfo
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.framework.melidata.tracks.WaitingTracks
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import java.util.Calendar
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

internal class ISOnWaitingScreenViewModel(
    private val onWaitingScreenUseCase: WaitingResult,
    private val tracker: TrackSender,
    private val sessionInfo: SessionInfo
) : ViewModel() {

    /**
     * Starts as an empty Content so collectors have a value before any screen shows; later
     * replaced by each screen's content or by ErrorState.
     */
    private val mutableState = MutableStateFlow<WaitingState>(Content())
    val state: StateFlow<WaitingState> = mutableState.asStateFlow()

    /**
     * Buffered so effects sent before the UI collects are held; receiveAsFlow hands each effect to
     * a single collector.
     */
    private val effectChannel = Channel<WaitingEvent>(Channel.BUFFERED)
    val effects: Flow<WaitingEvent> = effectChannel.receiveAsFlow()

    private var currentScreenInfo: ScreensInfo? = null

    /**
     * The emitter sets showed flags on these screens, and polling replaces the whole list when a
     * retry configuration brings new screens.
     */
    private var screens: List<Screen>? = null
    private var _jobRetryScanData: Job? = null
    private var _screenEmitterJob: Job? = null
    private var _qrCodeRetry: String? = null
    /**
     * Clock time of the first poll; zero means no poll has asked for elapsed time yet.
     */
    private var _elapseTime: Long = 0L

    private var _trackingInfo: TrackingInfo? = null
    private var _trackingScreenName: String? = null
    /**
     * Last screen name sent as a screen hit, compared in trackOnScreenHit to skip repeats.
     */
    private var _screenTracked: String? = null

    /**
     * Sent and then incremented on each poll, so the requests carry 0, 1, 2 and so on; it is never
     * reset.
     */
    private var _countAttempt = 0

    /**
     * Screen being collected by the emitter, read by skipCurrentScreen to mark it shown.
     */
    private var currentScreen: Screen? = null

    /**
     * Returns an empty flow until Initialize supplies screens, so the emitter then completes at
     * once and goes straight to its completion handling.
     */
    private fun createScreensFlow(): Flow<Screen> {
        return if (screens != null) {
            // Emits the screens not shown yet; a screen without display time is the last one emitted
            screens!!.asFlow()
                .filter { screen -> !screen.showed }
                .transformWhile { screen ->
                    emit(screen)
                    if (screen.time > 0L) {
                        true
                    } else {
                        false
                    }
                }
        } else { emptyFlow() }
    }

    fun process(intent: WaitingScreenEmission) {
        // RetryScanDataIntent reuses initScreens, which starts a new poll only when no poll job
        // exists or the previous one has ended.
        when (intent) {
            is Initialize -> {
                handleInitialize(intent.screenInfo, intent.trackingInfo, intent.qrCodeRetry)
            }
            is ActionClick -> {
                handleActionClick(intent.action)
            }
            OnInitScreenEmission -> {
                initScreens()
            }
            OnStopScreenEmission -> {
                stopEmitScreen()
            }
            is ManageError -> {
                manageError(intent.throwable)
            }
            OnBackIntent -> {
                emitEffect(FinishEffect)
            }
            RetryScanDataIntent -> {
                trackRetryScanData()
                initScreens()
            }
            SkipScreenIntent -> {
                skipCurrentScreen()
            }
            StopAction -> {
                stopRetryScanData()
            }
        }
    }

    /**
     * Starts no work, and a null screenInfo leaves screens null so the emitter shows nothing.
     */
    private fun handleInitialize(screenInfo: ScreensInfo?, trackingInfo: TrackingInfo?, qrCodeRetry: String?) {
        currentScreenInfo = screenInfo
        _trackingInfo = trackingInfo
        _qrCodeRetry = qrCodeRetry
        screens = screenInfo?.screens
        trackRestyling()
    }

    private fun handleActionClick(action: Action) {
        // The click is tracked under the screen name set by the last displayed screen, before any
        // navigation.
        tracker.track(
            WaitingTracks.WaitingTrack(
                _trackingInfo,
                action.trackingInfo,
                _trackingScreenName
            )
        )
        val link = action.link

        fun emitDeeplink(link: String) {
            emitEffect(
                LaunchDeeplink(
                    ISIntentParam(
                        link,
                        null,
                        listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                        false
                    )
                )
            )
        }

        // An empty link moves to the next screen, a returnable_link opens the add-card flow, and
        // any other link is launched as a deeplink with clear-top and forward-result flags.
        if (link.isNullOrEmpty()) {
            skipCurrentScreen()
        } else {
            if (action.type == "returnable_link") {
                emitEffect(
                    NavigateAddCard(link)
                )
            } else {
                emitDeeplink(link)
            }
        }
    }

    fun trackOnBackPressed() {
        tracker.track(WaitingTracks.WaitingBackTrack(_trackingInfo, _trackingScreenName))
    }

    /**
     * Does nothing when there is no QR retry id. Each loop pass makes one use-case call, and
     * retryAttempt is local so only the final outcomes below end this loop.
     */
    private fun startRetryScanData() {
        _jobRetryScanData?.cancel()
        var retryAttempt = true
        _qrCodeRetry?.let { qrCodeRetry ->
            _jobRetryScanData = viewModelScope.launch {
                // Polls until a final response or an error stops the loop
                while (retryAttempt) {
                    onWaitingScreenUseCase.retryScanData(
                        id = qrCodeRetry,
                        countTry = _countAttempt++,
                        timeElapse = getElapseTime(),
                        sessionId = sessionInfo.sessionId.orEmpty()
                    ).onSuccess { data: OnWaitingResponse ->
                        val retryConfiguration = data.retryConfiguration

                        when {
                            retryConfiguration != null -> {
                                // New screens replace the list, and the emitter restarts from its
                                // first screen not yet shown.
                                if (!retryConfiguration.screens.isNullOrEmpty()) {
                                    stopEmitScreen()

                                    screens = data.retryConfiguration.screens

                                    startScreenEmitter()
                                }

                                // The delay is in seconds: a delay of 3 waits 3000 ms before the
                                // next poll.
                                delay(retryConfiguration.delay.seconds)
                            }
                            // Checked only when there is no retry configuration, and a deeplink
                            // takes precedence over checkout data.
                            data.deepLink.isNullOrEmpty().not() -> {
                                retryAttempt = false
                                emitEffect(LaunchOnWaitingDeeplink(data))
                            }
                            data.checkoutData != null -> {
                                retryAttempt = false
                                emitEffect(StartCheckout(data))
                            }
                        }
                    }.onError { code, errorMessage ->
                        // stop loop if error
                        retryAttempt = false
                        // manageError also cancels the emitter and shows ErrorState; polling
                        // resumes only through RetryScanDataIntent.
                        manageError(null, code, errorMessage)
                    }.onException { throwable ->
                        // stop loop if error
                        retryAttempt = false
                        manageError(throwable)
                    }
                }
            }
        }
    }

    private fun stopRetryScanData() {
        _jobRetryScanData?.cancel()
    }

    private fun initScreens() {
        // Keeps a second poll loop from starting while one is running.
        if (_jobRetryScanData == null || _jobRetryScanData?.isActive == false) {
            startRetryScanData()
        }
        startScreenEmitter()
    }

    private fun stopEmitScreen() {
        _screenEmitterJob?.cancel()
    }

    private fun startScreenEmitter() {
        // Cancelling first keeps a single coroutine writing screen state. A screen is marked shown
        // only when the next one arrives, so the screen on display when the job is cancelled stays
        // unshown and is replayed.
        _screenEmitterJob?.cancel()
        _screenEmitterJob = viewModelScope.launch {
            var previousScreen: Screen? = null

            createScreensFlow()
                .onCompletion {
                    // With a looping configuration this clears the showed flags and starts a new
                    // cycle; otherwise the last state stays.
                    handleScreenCompletionCycle()
                }
                .catch { e ->
                    manageError(e)
                }
                .collect { screen ->
                    updatePreviousScreen(previousScreen)
                    // Kept so the next collected screen can mark this one as shown.
                    previousScreen = screen
                    currentScreen = screen

                    displayScreenWithAnimations(screen)
                }
        }
    }

    private fun updatePreviousScreen(previousScreen: Screen?) {
        previousScreen?.let {
            // Found by equality in the current list, so a screen from a list that polling has
            // since replaced is not marked.
            screens?.find { it == previousScreen }?.showed = true
        }
    }

    private suspend fun displayScreenWithAnimations(screen: Screen) {
        // Analytics tracking
        trackOnScreenHit(screen)
        _trackingScreenName = getTrackingScreenName(screen)

        // Get action buttons
        val btnAction = screen.action.firstOrNull { action ->
            action.type == "button" || action.type == "returnable_link"
        }
        // The first action other than the button; with no button this is simply the first action.
        // For actions [link, button], the button goes to the button slot and the link to the link
        // slot.
        val linkAction = screen.action.firstOrNull { action -> action != btnAction }

        // Calculate timings
        val screenTimeMs = screen.time.seconds.inWholeMilliseconds
        val totalAnimationTime = TOTAL_ANIMATION_DURATION // Fade in + fade out
        // A 3 s screen gives 3000 − 1000 = 2000 ms fully visible; any time of 1 s or less gives 0.
        val staticDisplayTime = (screenTimeMs - totalAnimationTime).coerceAtLeast(0)

        // Create base content
        val baseContent = Content(
            image = screen.image,
            lottieAnimation = screen.lottieAnimation,
            title = screen.title,
            subtitle = screen.subtitle,
            button = if (screen.isHasLoading) { null } else { btnAction },
            link = if (screen.isHasLoading) { null } else { linkAction },
            visibility = false,
            isLoading = screen.isHasLoading
        )

        // Fade In Animation
        mutableState.value = baseContent
        // Emitted hidden first so the UI can fade it in over 500 ms.
        delay(ANIMATION_FADE_DURATION)

        mutableState.value = baseContent.copy(visibility = true)
        // This suspension is where cancellation by skip or by new screens usually lands.
        delay(staticDisplayTime)

        // Fade Out Animation
        if (currentScreenInfo?.let { info ->
                val lastScreen = screen == screens?.lastOrNull()
                // Fade-out is skipped only for the list's last screen in a non-looping
                // configuration, which leaves that screen visible.
                !lastScreen || info.looping
            } == true
        ) {
            mutableState.value = baseContent.copy(visibility = false)
            delay(ANIMATION_FADE_DURATION)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels both jobs; they run in viewModelScope, which is cancelled once the ViewModel is
        // cleared anyway.
        stopEmitScreen()
        stopRetryScanData()
    }

    private fun getElapseTime(): Long {
        // The first call records the start and returns 0; a call 4000 ms later returns 4000.
        if (_elapseTime == 0L) {
            _elapseTime = Calendar.getInstance().timeInMillis
            return 0L
        } else {
            return Calendar.getInstance().timeInMillis - _elapseTime
        }
    }

    private fun manageError(
        throwable: Throwable?,
        codeError: Int? = null,
        messageError: String? = null
    ) {
        // Stopping the emitter keeps a later screen from overwriting the error state.
        stopEmitScreen()

        // track error
        tracker.track(
            WaitingTracks.CantGetWaitingPreferenceTrack(
                errorMessage = if (throwable == null) messageError else throwable.message
            )
        )

        // HTTP errors carry a code and message, while exceptions carry the throwable; the tracked
        // message comes from the matching source.
        if (throwable == null) {
            mutableState.value = ErrorState(
                httpCode = codeError,
                message = messageError
            )
        } else {
            mutableState.value = ErrorState(throwable)
        }
    }

    private fun emitEffect(effect: WaitingEvent) {
        // Sends from a new coroutine so non-suspending callers can emit; the buffered channel
        // holds the effect until it is collected.
        viewModelScope.launch { effectChannel.send(effect) }
    }

    private fun trackOnScreenHit(screen: Screen) {
        // Sends a screen hit only when the current tracking name differs from the last one
        // tracked.
        if (_screenTracked != _trackingScreenName) {
            _screenTracked = _trackingScreenName

            tracker.track(
                WaitingTracks.WaitingScreenTrack(
                    _trackingInfo,
                    screen.trackingInfo,
                    _trackingScreenName
                )
            )
        }
    }

    /** This method returns the SCREEN_TRACK_ID entry of the screen's TrackingInfo map
     * if it exists as a String, else it returns screen.trackingName
     */
    private fun getTrackingScreenName(screen: Screen): String {
        // Get the tracking entries, falling back to the default TrackingInfo
        val trackingMap = TrackingInfo.getOrDefault(screen.trackingInfo).wellKnownEntries

        // Check if SCREEN_TRACK_ID exists and is a String
        return trackingMap[SCREEN_TRACK_ID]?.takeIf { it is String } as? String
            ?: screen.trackingName!!
    }

    private fun trackRetryScanData() {
        // Tracked each time the user asks to retry after an error.
        tracker.track(WaitingTracks.CantGetWaitingPreferenceRetryTrack())
    }

    /**
     * Marks all screens as not shown to reset their state.
     */
    private fun restoreScreens() {
        // Makes every screen eligible again for the next looping cycle.
        screens?.forEach { it.showed = false }
    }

    private fun handleScreenCompletionCycle() {
        // Non-looping configurations stop after their last screen.
        if (currentScreenInfo?.looping == true) {
            restoreScreens()
            startScreenEmitter()
        }
    }

    /**
     * Skips the current screen and starts displaying the next one.
     * Prevents duplicate animations by cancelling any existing screen emitter job.
     */
    private fun skipCurrentScreen() {
        _screenEmitterJob?.cancel()
        _screenEmitterJob = viewModelScope.launch {
            // Marking the current screen shown makes the restarted flow begin with the screen
            // after it.
            updatePreviousScreen(currentScreen)

            val currentContent = (state.value as? Content)
            currentContent?.let {
                // Only Content is faded out; an ErrorState is left as it is.
                mutableState.value = it.copy(visibility = false)
            }

            // Waits for the fade-out before the next screen fades in.
            delay(ANIMATION_FADE_DURATION)
            startScreenEmitter()
        }
    }

    private fun trackRestyling() {
        // Sent once for each Initialize, tagging the waiting screen as restyled.
        tracker.track(ScreenRouterTrack(SCREEN, "restyled"))
    }

    companion object {
        /**
         * 500 ms per fade; the fade-in and fade-out together take 1000 ms of each screen's time.
         */
        const val ANIMATION_FADE_DURATION = 500L
        private const val TOTAL_ANIMATION_DURATION = ANIMATION_FADE_DURATION * 2
        private const val SCREEN = "waiting"
        /**
         * Key in a screen's tracking entries whose String value replaces the screen's trackingName
         * as the tracked name.
         */
        private const val SCREEN_TRACK_ID = "screen_track_id"
    }
}
