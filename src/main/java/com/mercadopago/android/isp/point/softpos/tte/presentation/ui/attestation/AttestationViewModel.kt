/*
 * Runs an attestation handshake for a card reader session. On creation it configures the pin pad
 * flow, resets the session and collects events from tteFacade, handling each event type in turn.
 * Init, wait and finish events are tracked with timings. A wait event sends attestation tables,
 * and a finish event requests a tokenize session token and posts true to sessionState. Error,
 * navigation and reader events go through handleEvent, where only the first such event triggers a
 * recovery step. canRetry gates which events are handled: retry reopens the gate, while finishing
 * or detaching closes it.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.ui.attestation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.ValidationLambda
import com.quanerex.android.mpoc.datasource.model.CardReaderEvent
import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdleEvent
import com.quanerex.android.mpoc.datasource.model.MpocInitEvent
import com.quanerex.android.mpoc.datasource.model.MpocNavigationEvent
import com.quanerex.android.mpoc.datasource.model.MpocSuccessEvent
import com.quanerex.android.mpoc.datasource.model.MpocWaitEvent
import com.quanerex.android.mpoc.datasource.model.NavigationEvent
import com.quanerex.android.mpoc.datasource.model.ReaderResetEvent
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.SessionResetEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.PinPadFlowUseCase
import com.mercadopago.android.isp.point.softpos.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.softpos.tte.presentation.facade.PaymentSession
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.commons.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class AttestationViewModel(
    private val tteFacade: ValidationLambda,
    private val dispatcher: CoroutineDispatcher,
    private val getTablesUseCase: GetTablesUseCase,
    private val myPinPadSetFlowConfigurationUseCase: PinPadFlowUseCase,
    private val analytics: AttestationFlow,
) : BaseViewModel(analytics) {

    /**
     * Becomes true only after a session token has been requested on finish; onDetach reads it to
     * skip cleanup of a finished session.
     */
    val sessionState = MutableLiveData<Boolean>()

    /**
     * Never set back to true, not even by retry, so only the first event this view model passes to
     * handleEvent gets a recovery action.
     */
    private var isFirstEvent: Boolean = true

    init {
        // Set before collection starts, so the filter lets the first events through.
        canRetry = true
        viewModelScope.launch(dispatcher) {
            myPinPadSetFlowConfigurationUseCase.configure("TTE")
            tteFacade.resetSession()
            // The filter checks canRetry for each event, so setting it to false drops later events
            // without stopping the collection. collectLatest cancels the handling of an event when
            // a newer one arrives, so a slow startSession can be abandoned partway through.
            tteFacade.observeEvents().filter { canRetry }.collectLatest { event ->
                when (event) {
                    is MpocInitEvent -> {
                        val sdkVersion = tteFacade.sdkVersion()
                        val installationId = tteFacade.installationId().orEmpty()
                        // The init step is recorded with duration 0. A null installation id is
                        // sent as an empty string.
                        tracker.trackStep(0L, "init", sdkVersion, installationId)
                        tracker.flush()
                    }

                    is MpocSuccessEvent -> {
                        tracker.markStep(0L, "init")
                        tracker.flush()
                    }

                    is MpocErrorEvent -> manageSessionFailed(event)
                    is MpocNavigationEvent, is CardReaderEvent, is ReaderResetEvent, is MpocIdleEvent -> handleEvent(
                        event
                    )

                    is MpocWaitEvent -> {
                        // The wait duration is recorded under the "finish" step before the
                        // attestation tables are sent.
                        val waitDuration = event.duration
                        val sdkVersion = tteFacade.sdkVersion()
                        val installationId = tteFacade.installationId().orEmpty()
                        tracker.trackStep(waitDuration, "finish", sdkVersion, installationId)
                        tracker.flush()
                        startSession()
                    }

                    is MpocFinishEvent -> {
                        val finishDuration = event.duration
                        tracker.markStep(finishDuration, "finish")
                        tracker.flush()
                        val sessionId = PaymentSession.currentSessionId()
                        val deviceProfileId = AuthenticationFacade.getDeviceProfileId().orEmpty()
                        val tokenRequest = MpocSessionTokenRequest(
                            cardType = "CREDIT_CARD",
                            deviceProfileId = deviceProfileId,
                            sessionType = SessionType.TOKENIZE,
                            mobSessionId = sessionId
                        )
                        tteFacade.requestSessionToken(tokenRequest)
                        // Closing the gate after the token request means later events are filtered
                        // out. postValue is used because this code runs on the injected
                        // dispatcher.
                        canRetry = false
                        sessionState.postValue(true)
                    }

                    else -> {
                        //ignore
                    }
                }
            }
        }
    }

    private suspend fun manageSessionFailed(error: MpocErrorEvent) {
        when (error.cause) {
            // A deactivated session is cleared and attestation is sent with null instead of
            // tables. Every other cause goes through the first-event logic.
            SessionFailureCause.DEACTIVATED -> {
                tteFacade.clearSession()
                tteFacade.sendAttestation(null)
            }

            else -> {
                handleEvent(error)
            }
        }
    }

    private suspend fun handleEvent(event: MpocEvent) {
        // Example: a first ReaderResetEvent clears the session and restarts attestation, while a
        // second one goes straight to processEvent.
        if (isFirstEvent) {
            isFirstEvent = false
            when {
                event is SessionResetEvent -> tteFacade.resetSession()
                // NavigationEvent is matched here before the reader check, so it starts a session
                // directly without clearing it.
                event is NavigationEvent -> startSession()
                event is CardReaderEvent || event is ReaderResetEvent -> resetListener(event)
            }
        } else {
            processEvent(event)
        }
    }

    private suspend fun resetListener(event: MpocEvent) {
        when (event) {
            is CardReaderEvent -> {
                // A card reader event clears the session and credentials and then resets, without
                // sending tables.
                tteFacade.clearSession()
                tteFacade.clearCredentials()
                tteFacade.resetSession()
            }

            is ReaderResetEvent, is NavigationEvent -> {
                tteFacade.clearSession()
                startSession()
            }

            else -> Unit
        }
    }

    private suspend fun startSession() {
        // Tables are fetched again on every start rather than cached.
        val protoEvent = getTablesUseCase.getTables()
        tteFacade.sendAttestation(protoEvent)
    }

    fun retry() {
        viewModelScope.launch(dispatcher) {
            tteFacade.clearSession()
            tteFacade.clearCredentials()
            tteFacade.resetSession()
            // canRetry is reopened only after the cleanup calls finish, so events emitted during
            // cleanup are still filtered out if the gate was closed.
            canRetry = true
        }
    }

    fun finishTransaction() {
        viewModelScope.launch(dispatcher) {
            tteFacade.clearSession()
        }
    }

    fun onDetach() {
        viewModelScope.launch(dispatcher) {
            // The flow configuration is cleared first, even when the session already finished and
            // the method returns early.
            myPinPadSetFlowConfigurationUseCase.configure("")
            if (sessionState.value == true) return@launch
            // A session that did not finish is cleared along with its credentials, and later
            // events are blocked.
            tteFacade.clearSession()
            tteFacade.clearCredentials()
            canRetry = false
            myPinPadSetFlowConfigurationUseCase.configure("")
        }
    }
}
