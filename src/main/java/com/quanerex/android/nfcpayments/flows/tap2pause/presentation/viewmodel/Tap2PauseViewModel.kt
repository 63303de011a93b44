/*
 * Runs a screen that unfreezes a paused NFC token. It loads the screen's data, asks the user to
 * authenticate, calls the repository to unfreeze the token, and then waits for a token-resumed NFC
 * event before redirecting. Lasting UI data goes out through a StateFlow of TapToPauseState, and
 * one-time actions (redirects, retry, authentication requests) go out through a Channel exposed as
 * a Flow. The expected order is loadTap2PauseData, then onButtonClicked to request authentication,
 * then doUnfreezeProcess once the UI has authenticated. On success the view model subscribes
 * itself to NfcListenableEventPublisher and finishes the flow in onEvent.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import com.quanerex.android.nfcpayments.core.messaging.TokenResumedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.INfcEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.Tap2PauseRepositoryPort
import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Tap2PauseState
import com.quanerex.android.nfcpayments.flows.tap2pause.model.Tap2PauseAction
import com.quanerex.android.nfcpayments.flows.tap2pause.model.TapToPauseState
import com.quanerex.android.nfcpayments.flows.tap2pause.tracking.Tap2PauseTracker
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements NfcEventListener so it can pass itself to NfcListenableEventPublisher.subscribe, and
 * incoming events arrive through onEvent(INfcEvent).
 */
internal class Tap2PauseViewModel(
    private val repository: Tap2PauseRepositoryPort,
    private val dispatcher: CoreUtilsImpl
) : ViewModel(), NfcEventListener {

    companion object {
        /**
         * Tags the authentication request built in doAuthProcess through
         * TransactionInformation.Builder.
         */
        private const val FLOW_ID = "TAP_TO_UNPAUSE_FLOW_ID"
    }

    private val _uiState = MutableStateFlow(TapToPauseState())
    
    /**
     * Observe UI state changes as a StateFlow.
     */
    val uiState: StateFlow<TapToPauseState>
        get() = _uiState.asStateFlow()

    // ============ Events ============
    private val _uiEvents = Channel<Tap2PauseAction>()

    /**
     * Observe one-time events/actions as a Flow.
     * Used for navigation, authentication requests, etc.
     */
    val events: Flow<Tap2PauseAction>
        get() = _uiEvents.receiveAsFlow()

    // NFC event subscription
    private var nfcSubscriptionJob: Job? = null

    /**
     * Load Tap2Pause data from repository
     */
    fun loadTap2PauseData() {
        // Clearing hasError first means a retry hides the previous error while the fetch runs.
        _uiState.update { it.copy(isLoadingData = true, hasError = false) }

        NfcTracker.trackScreen(
            screenPath = "/cards/wrapper/nfc/configuration/unfreeze/request",
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission from the repository flow is handled on its own, and each of the three
            // state types leads to a different screen outcome.
            repository.fetchTap2PauseData().collect { state ->
                when (state) {
                    is Tap2PauseState.Success2 -> {
                    NfcTracker.trackScreen(
                        screenPath = "/cards/wrapper/nfc/configuration/unfreeze/success",
                    )
                        _uiState.update {
                            it.copy(
                                isLoadingData = false,
                                hasError = false,
                                tap2PauseData = state.data
                            )
                        }
                    }
                    is Tap2PauseState.Failure -> {
                        _uiState.update {
                            it.copy(isLoadingData = false, hasError = false)
                        }
                        // A Failure does not show the error screen: hasError stays false and the
                        // UI is sent to the deeplink carried by the failure.
                        emitEvent(Tap2PauseAction.Redirect2(state.deeplink))
                    }
                    is Tap2PauseState.Error -> {
                        // Setting hasError here makes the next onButtonClicked act as a retry
                        // instead of starting authentication.
                        Tap2PauseTracker.trackUnfreezeError(state.code, state.message)
                        _uiState.update {
                            it.copy(isLoadingData = false, hasError = true)
                        }
                    }
                }
            }
        }
        
    }

    /**
     * Handle primary button click
     */
    fun onButtonClicked() {
        val currentState = _uiState.value

        when {
            // If tap2PauseData is still null, the load never succeeded, so the UI is asked to
            // reload. Otherwise the unfreeze failed and is retried directly, without a new
            // authentication.
            currentState.hasError -> {
                // Retry - either load data or unfreeze based on what failed
                if (currentState.tap2PauseData == null) {
                    emitEvent(Tap2PauseAction.RetryLoadData)
                } else {
                    doUnfreezeProcess()
                }
            }
            else -> {
                // Initiate authentication
                doAuthProcess()
            }
        }
    }

    /**
     * Request user authentication
     */
    private fun doAuthProcess() {
        // The flag stays true until resetAuthentication or doUnfreezeProcess clears it.
        _uiState.update { it.copy(isAuthenticating = true) }

        val transactionInfo = TransactionInformation.Builder(FLOW_ID).information!!
        emitEvent(Tap2PauseAction.RequestAuthentication(transactionInfo))
    }

    /**
     * Clears the authenticating flag
     */
    fun resetAuthentication() {
        // Only the authenticating flag changes; loading and error flags are left as they are.
        _uiState.update { it.copy(isAuthenticating = false) }
    }

    /**
     * Perform the unfreeze process
     */
    fun doUnfreezeProcess() {
        // isLoading stays true after a successful unfreeze until onEvent handles
        // TokenResumedEvent.
        _uiState.update {
            it.copy(
                isLoading = true,
                isAuthenticating = false,
                hasError = false
            )
        }

        NfcTracker.trackScreen(
            screenPath = "/cards/wrapper/nfc/configuration/unfreeze/request",
        )

        viewModelScope.launch(Dispatchers.IO) {
            val data = _uiState.value.tap2PauseData
            // Reaching here with no data records a NO_DATA error and shows the error state, so the
            // user can retry.
            if (data == null) {
                Tap2PauseTracker.trackUnfreezeError("NO_DATA", "No data available for unfreeze")
                _uiState.update { it.copy(isLoading = false, hasError = true) }
                return@launch
            }

            val result = repository.unfreezeToken(data.tokenData)

            // Both checks must pass: a successful Result holding false is treated the same as a
            // failed Result.
            if (result.isSuccess && result.getOrNull() == true) {
                // Success does not end loading here; the flow completes only when the NFC
                // publisher reports the token as resumed.
                startListeningNfcEvents(data.redirectDelay, data.successRedirect)
            } else {
                Tap2PauseTracker.trackUnfreezeError("UNFREEZE_FAILED", "Unfreeze operation failed")
                _uiState.update { it.copy(isLoading = false, hasError = true) }
            }
        }
    }

    /**
     * Start listening for NFC events
     */
    private fun startListeningNfcEvents(redirectDelay: Long, successRedirect: String) {
        // The job is kept so that cleanupNfcResources and onCleared can cancel the subscription;
        // each call replaces the stored reference.
        nfcSubscriptionJob = viewModelScope.launch(Dispatchers.IO) {
            NfcListenableEventPublisher.subscribe(this@Tap2PauseViewModel, Dispatchers.IO)
        }
    }

    /**
     * Handle different types of NFC events
     */
    fun onEvent(event: NfcConstraintEvent) {
        // Only TokenResumedEvent is acted on; any other NfcConstraintEvent is ignored.
        when (event) {
            is TokenResumedEvent -> {
                // Track token resumed event
                NfcTracker.trackScreen(
                    screenPath = "/cards/wrapper/nfc/configuration/unfreeze/success",
                    screenData = mapOf("event" to "token_resumed")
                )
                // Stop listening for NFC events
                cleanupNfcResources()

                val data = _uiState.value.tap2PauseData
                // A redirect needs both loaded data and a non-empty successRedirect; otherwise
                // loading ends in the error state.
                if (data != null && data.successRedirect.isNotEmpty()) {
                    viewModelScope.launch(Dispatchers.Main) {
                        // redirectDelay is in milliseconds, so a value of 1500 keeps the loader
                        // visible for 1.5 s before the redirect is emitted.
                        delay(data.redirectDelay)
                        _uiState.update { it.copy(isLoading = false) }
                        NfcTracker.trackScreen(
                            screenPath = "/cards/wrapper/nfc/configuration/unfreeze/success",
                            screenData = mapOf("action" to "redirect_to_payments")
                        )
                        emitEvent(Tap2PauseAction.Redirect2(data.successRedirect))
                    }
                } else {
                    // The data is still present here, so the next button tap goes to
                    // doUnfreezeProcess again.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            hasError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancel the NFC event subscription
     */
    private fun cleanupNfcResources() {
        // The safe call makes this a no-op when no subscription was ever started.
        nfcSubscriptionJob?.cancel()
    }

    /**
     * Emit a UI event to be consumed by the UI layer
     */
    private fun emitEvent(event: Tap2PauseAction) {
        // Each event is sent from its own coroutine because send on this default-capacity channel
        // suspends until a collector receives it.
        viewModelScope.launch {
            try {
                // Any exception from send is dropped, including cancellation when viewModelScope
                // ends, so the event is lost instead of failing the caller.
                _uiEvents.send(event)
            } catch (_: Exception) {
                // Send failures are ignored
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the NFC subscription when the view model is cleared, even if no TokenResumedEvent
        // ever arrived.
        cleanupNfcResources()
    }

    override fun onEvent(event: INfcEvent) {
        // The cast means every event delivered by the publisher is expected to be an
        // NfcConstraintEvent; any other type throws ClassCastException here.
        onEvent(event as NfcConstraintEvent)
    }

}
