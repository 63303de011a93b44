/*
 * Drives a waiting screen. A repository is polled with a QR code until it returns a deep link,
 * checkout data, an error or an exception, and meanwhile a list of timed screens is shown one
 * after another. Each outcome is published through LiveData for the UI. loadParameters must run
 * before initScreens, because both the polling job and the screen emitter read the screens and QR
 * code it stores. The two coroutine jobs share the screen list: the polling loop can replace it
 * and restart the emitter, and the emitter marks screens as showed so that a restart resumes at
 * the first unmarked screen.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.data.repository.waiting.OnWaitingScreenRepositoryAdapter
import com.quanerex.android.instore.domain.usecase.waiting.OnWaitingUseCaseImpl
import com.quanerex.android.instore.domain.usecase.waiting.WaitingResult
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.OnWaitingResponse
import com.quanerex.android.instore.dtos.Screen
import com.quanerex.android.instore.dtos.ScreensInfo
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.WaitingTracks
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * This view model is used for the flows with the Waiting Screen functionality
 */
class ISOnWaitingScreenViewModel(
    private val onWaitingScreenUseCase: WaitingResult,
    private val tracker: TrackSender,
    private val sessionInfo: SessionInfo?
) : ISBaseViewModel() {

    companion object {
        private const val TAG = "ISOnWaitingScreenViewModel"
        /**
         * Key looked up in a screen's well-known tracking entries; when present, its value
         * replaces the screen's tracking name.
         */
        private const val SCREEN_TRACK_ID = "screen_track_id"
    }

    private var _jobScreen: Job? = null
    private var _jobRetryScanData: Job? = null
    /**
     * Attempt number sent with each retry request; it is post-incremented, so the first request
     * sends 0.
     */
    private var _countAttempt = 0
    /**
     * Wall-clock millis of the first retry request; 0 means no request has been made yet.
     */
    private var _elapseTime = 0L

    private var _screenInfo: ScreensInfo? = null
    private var _screens : List<Screen>? = null
    private var _trackingInfo: TrackingInfo? = null
    private var _qrCodeRetry : String? = null

    private var _trackingScreenName : String? = null
    /**
     * Last screen name reported by onScreenHit, kept so the same name is not tracked twice in a
     * row.
     */
    private var _screenTracked: String? = null
    private val _showPrimaryButton = MutableLiveData<Action>()
    internal val showPrimaryButton: LiveData<Action> = _showPrimaryButton

    private val _showSecondaryButton = MutableLiveData<Action>()
    internal val showSecondaryButton: LiveData<Action> = _showSecondaryButton

    private val _showSpinner = MutableLiveData<Boolean>()
    internal val showSpinner: LiveData<Boolean> = _showSpinner

    private val _hideActions = MutableLiveData<Boolean>()
    internal val hideActions: LiveData<Boolean> = _hideActions

    private val _showScreen = MutableLiveData<Screen>()
    internal val showScreen: LiveData<Screen> = _showScreen

    private val _showScreenErrorThrowable = MutableLiveData<Throwable>()
    internal val showScreenErrorThrowable: LiveData<Throwable> = _showScreenErrorThrowable

    private val _showScreenError = MutableLiveData<Pair<Int?, String?>>()
    internal val showScreenError : LiveData<Pair<Int?, String?>> = _showScreenError

    private val _startCheckout = MutableLiveData<OnWaitingResponse>()
    internal val startCheckout: LiveData<OnWaitingResponse> = _startCheckout

    private val _launchDeeplinkFromOnWaiting = MutableLiveData<OnWaitingResponse>()
    internal val launchDeeplinkFromOnWaiting: LiveData<OnWaitingResponse> = _launchDeeplinkFromOnWaiting

    private val _startActivityForResultAction = MutableLiveData<String>()
    internal val startActivityForResultAction: LiveData<String> = _startActivityForResultAction

    /**
     * The first call stores the current time and returns 0, and later calls return the millis
     * since then. For example, a first call at 1000 returns 0 and a call at 4500 returns 3500.
     */
    private fun getElapseTime(): Long {
        return if(_elapseTime == 0L) {
            val t = Calendar.getInstance().timeInMillis
            _elapseTime = t
            0
        } else
            Calendar.getInstance().timeInMillis - _elapseTime
    }

    private fun getTrackingScreenName(screen: Screen): String {
        val trackingInfo = TrackingInfo.getOrDefault(screen.trackingInfo)
        val wellKnownTrackingId = trackingInfo.wellKnownEntries[SCREEN_TRACK_ID]

        // The entry is used only when its value is a String. Otherwise trackingName is used, and
        // it must then be non-null or the !! throws.
        return if(trackingInfo.wellKnownEntries.containsKey(SCREEN_TRACK_ID) && wellKnownTrackingId is String) {
            wellKnownTrackingId
        } else {
            screen.trackingName!!
        }
    }

    private fun restoreScreens() {
        // Clearing every flag lets the emitter replay the list from its first screen when looping.
        _screens?.forEach { screen: Screen -> screen.showed = false }
    }

    private fun startRetryScanData() {
        // The previous loop is cancelled so only one polling loop runs; if no QR code was loaded,
        // nothing new is launched.
        _jobRetryScanData?.cancel()
        var retryAttempt = true
        _qrCodeRetry?.let { qrCode ->
            _jobRetryScanData = viewModelScope.launch {
                // Only a terminal result clears the flag. The loop therefore runs until a deep
                // link, checkout data, an error or an exception arrives, or until the job is
                // cancelled.
                while (retryAttempt) {
                    ((onWaitingScreenUseCase as OnWaitingUseCaseImpl).repository as OnWaitingScreenRepositoryAdapter)
                        .retryScanData(
                            qrCode,
                            _countAttempt++,
                            getElapseTime(),
                            sessionInfo?.sessionId.orEmpty()
                        )
                        // An OnWaitingResponse is received
                        .onSuccess { response ->
                            val retryConfiguration = response.retryConfiguration
                            //Are there any screens for showing?
                            if(retryConfiguration != null) {
                                val screens = retryConfiguration.screens
                                // A non-empty list of new screens replaces the current one, and
                                // the emitter is restarted on it.
                                if(!screens.isNullOrEmpty()) {
                                    stopEmitScreen()
                                    _screens = retryConfiguration.screens
                                    startScreenEmitter()
                                }
                                // Waits the configured number of seconds before the next request;
                                // a delay of 5 sends the next attempt 5 seconds later.
                                delay(retryConfiguration.delay.toDuration(DurationUnit.SECONDS))
                            } else {
                                val deepLink = response.deepLink

                                //Check if it's the deeplink it's found
                                if(!deepLink.isNullOrEmpty()) {
                                    // A non-empty deep link takes precedence over checkout data
                                    // when a response carries both.
                                    retryAttempt = false
                                    _launchDeeplinkFromOnWaiting.value = response
                                }else if(response.checkoutData != null) {
                                    retryAttempt = false
                                    _startCheckout.value = response
                                }
                            }
                        }
                        // An Error is received
                        .onError { code, message ->
                            retryAttempt = false
                            // Code and message are reported through the non-throwable branch of
                            // manageError.
                            manageError(codeError = code, messageError = message)
                        }
                        // An Exception occurred
                        .onException {
                            retryAttempt = false
                            manageError(it)
                        }
                }
            }
        }
    }

    private fun startScreenEmitter() {
        _screens?.let { screens ->
            val screensFlow = screens.asFlow()
            // Holds the screen collected before the current one, so it can be marked showed when
            // the next one arrives.
            var previousScreen: Screen? = null
            _jobScreen = viewModelScope.launch {
                // Screens already showed are skipped. transformWhile emits each screen and stops
                // after the first one whose time is 0 or less, so that screen stays displayed. For
                // example, with times 3, 0 and 4, the first screen shows for 3 seconds, the second
                // is then shown and emission ends, and the third is never reached.
                screensFlow
                    .filter { screen -> !screen.showed }
                    .transformWhile { screen ->
                        emit(screen)
                        screen.time > 0
                    }.onCompletion {
                        // With looping enabled, the flags are reset and the emitter restarts from
                        // the first screen once the flow completes.
                        if(_screenInfo?.looping == true) {
                            restoreScreens()
                            startScreenEmitter()
                        }
                    }.collect {
                        // The current screen is marked showed only when the next one is collected
                        // or skipCurrentScreen runs.
                        updatePreviousScreen(previousScreen)
                        previousScreen = it
                        _trackingScreenName = getTrackingScreenName(it)
                        _showScreen.value = it
                        // The delay holds the screen for its time in seconds before the next one
                        // is pulled from the flow.
                        delay(it.time.toDuration(DurationUnit.SECONDS))
                    }
            }
        }
    }

    private fun updatePreviousScreen(previousScreen: Screen?) {
        if (previousScreen != null) {
            // The screen is matched by equality against the current list, so a screen absent from
            // a replaced list is left unmarked.
            _screens?.find { screen -> screen == previousScreen}?.showed = true
        }
    }

    /**
     * Start reading the flow of screens
     */
    fun initScreens() {
        // We check that the job has been closed or is null
        if(_jobRetryScanData == null || _jobRetryScanData?.isActive == false) {
            // A polling loop that is still running is not restarted, but the screen emitter is
            // started on every call.
            startRetryScanData()
        }

        startScreenEmitter()
    }

    /**
     * Initialize the data for the ViewModel
     */
    fun loadParameters(
        screenInfo: ScreensInfo?,
        trackingInfo: TrackingInfo?,
        qrCodeRetry : String?
    ) {
        // A null screenInfo leaves no screen list, so the emitter has nothing to show.
        _screenInfo = screenInfo
        _trackingInfo = trackingInfo
        _qrCodeRetry = qrCodeRetry
        _screens = screenInfo?.screens
    }

    /**
     * Manage error
     */
    fun manageError(
        throwable: Throwable? = null,
        codeError: Int? = null,
        messageError: String? = null
    ) {
        // The tracked message is the throwable's message when a throwable is given, and
        // messageError otherwise.
        tracker.track( WaitingTracks.CantGetWaitingPreferenceTrack(if (throwable == null) messageError else throwable.message))
        throwable?.let {
            // A throwable is published on its own; code and message are published as a pair only
            // when no throwable is given.
            _showScreenErrorThrowable.value = throwable
        } ?: run {
            _showScreenError.value = Pair(codeError, messageError)
        }
    }

    /**
     * Manage back button event
     */
    fun onBackPressed() {
        // Reports the tracking name of the screen most recently emitted.
        tracker.track( WaitingTracks.WaitingBackTrack(_trackingInfo, _trackingScreenName))
    }

    /**
     * Manage click event from primary and secondary buttons
     */
    fun onClickButton(action: Action?) {
        tracker.track( WaitingTracks.WaitingTrack(_trackingInfo, action?.trackingInfo, _trackingScreenName))
        val link = action?.link
        // An action without a link works as "next": it advances to the next screen and hides the
        // buttons.
        if(link.isNullOrEmpty()) {
            skipCurrentScreen()
            _hideActions.value = true
        } else {
            // A returnable_link is handed to the UI to be started for a result. Any other link
            // opens as a deep link that clears the top, forwards the result and is not kept on the
            // stack.
            if(action?.type == "returnable_link") {
                _startActivityForResultAction.value = link
            } else {
                action?.link?.let { deepLink ->
                    mLaunchDeeplink.value = ISIntentParam(
                        uri = deepLink,
                        flags = listOf(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        ),
                        keepOnStack = false
                    )
                }
            }
        }
    }

    /**
     * Manage click events from retry scan action
     */
    fun onClickRetryScanData() {
        tracker.track( WaitingTracks.CantGetWaitingPreferenceRetryTrack())
        // The attempt counter and start time are not reset, so attempt numbers and elapsed time
        // continue from the earlier loop.
        startRetryScanData()
    }

    /**
     * Manage visualized events
     */
    fun onScreenHit(screen: Screen) {
        // A screen is tracked only when its name differs from the last tracked one, so repeated
        // hits on the same screen send one track.
        if(_screenTracked != _trackingScreenName) {
            _screenTracked = _trackingScreenName
            tracker.track(
                WaitingTracks.WaitingScreenTrack(
                    trackingInfo = _trackingInfo,
                    subTrackingInfo = screen.trackingInfo,
                    screenName = _trackingScreenName
                )
            )
        }
    }

    /**
     * Configure the secondary and primary actions
     */
    fun setupActions(actions: List<Action>?) {
        // Buttons are hidden first, and an empty list also turns off the spinner. Each action goes
        // to the primary or secondary button by type; when several share a kind, the last one
        // remains.
        _hideActions.value = true
        if(actions.isNullOrEmpty()) {
            _showSpinner.value = false
            return
        } else {
            actions.forEach { action ->
                when(action.type) {
                    "button", "returnable_link" -> _showPrimaryButton.value = action
                    else -> _showSecondaryButton.value = action
                }
            }
        }
    }

    /**
     * Manage screen flow
     */
    fun skipCurrentScreen() {
        // Cancels emission, marks the displayed screen as showed, and restarts so the emitter
        // resumes at the next unshown screen.
        stopEmitScreen()
        updatePreviousScreen(_showScreen.value)
        startScreenEmitter()
    }

    /**
     * Stop screen flow
     */
    fun stopEmitScreen() {
        // Cancelling leaves the showed flags untouched, so a later start resumes where emission
        // stopped.
        _jobScreen?.cancel()
    }

    /**
     * Stop retry scan flow
     */
    fun stopRetryScanData() {
        // Cancels polling; the attempt counter and start time are kept for a later restart.
        _jobRetryScanData?.cancel()
    }
}
