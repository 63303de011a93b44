/*
 * Drives a card-reading screen by collecting reader events from a ValidationLambda and turning
 * them into LiveData updates, analytics screen states and further reader calls. Collection starts
 * in init, before any session exists. startSession then loads tables through GetTablesUseCase and
 * hands them to the reader. A finish event requests a session token, and the token event publishes
 * the card token and bin and ends the flow. Errors, waits and detached pin pads restart the
 * session, while other failures are tracked and passed to handleResult.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.ui.cardreader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.ValidationLambda
import com.quanerex.android.mpoc.datasource.model.CardReaderEvent
import com.quanerex.android.mpoc.datasource.model.MpocCancelEvent
import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocNavigationEvent
import com.quanerex.android.mpoc.datasource.model.MpocProgressEvent
import com.quanerex.android.mpoc.datasource.model.MpocSessionTokenEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiEventRequest
import com.quanerex.android.mpoc.datasource.model.MpocWaitEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.mercadopago.android.isp.point.softpos.tte.TteResources
import com.mercadopago.android.isp.point.softpos.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.softpos.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.softpos.tte.model.Status
import com.mercadopago.android.isp.point.softpos.tte.presentation.facade.PaymentSession
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.commons.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

/** Centraliza los estados, errores y resultado del lector de tarjeta. */
class CardReaderViewModel(
    tteFacade: ValidationLambda,
    private val dispatcher: CoroutineDispatcher,
    private val getTablesUseCase: GetTablesUseCase,
    private val analytics: CardReaderFacade
) : BaseViewModel(analytics) {

    private val facade: ValidationLambda = tteFacade
    /**
     * Stays true until the first discovery timeout arrives. Only that first timeout raises
     * discoveryTimeoutLiveData; later timeouts fall through to the generic failure branch.
     */
    private var firstDiscovery = true

    val successLiveData = MutableLiveData<Boolean>()
    val processingLiveData = MutableLiveData<Boolean>()
    val integratorsDataLiveData = MutableLiveData<IntegratorsDataResponse>()

    /**
     * Holds a resource id for the status text. It is always posted together with a string key on
     * subtitleLiveData.
     */
    val messageLiveData = MutableLiveData<Int?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val discoveryTimeoutLiveData = MutableLiveData<Boolean>()
    val cancelLiveData = MutableLiveData<Boolean>()
    val subtitleLiveData = MutableLiveData<String>()

    init {
        // Set before collection starts so the filter lets events through. The token branch clears
        // it, and from then on every event is dropped.
        transactionPending = true
        viewModelScope.launch(dispatcher) {
            // Runs for the ViewModel's lifetime. Because collect suspends on each handleEvent,
            // events are handled one at a time in emission order.
            facade.observeEvents().filter { transactionPending }.collect { event -> handleEvent(event) }
        }
    }

    fun startSession() {
        viewModelScope.launch(dispatcher) {
            // Tables are fetched first because the reader session is started with them.
            val tables = getTablesUseCase.execute()
            facade.startSession(tables)
        }
    }

    /** Captura el estado mostrado por la pantalla de lectura de tarjeta. */
    fun trackState(state: String) {
        // The state is stored on the analytics object before send, so each call emits one tracking
        // event carrying that state.
        CardReaderFacade.setScreenState(analytics, state)
        analytics.send()
    }

    private suspend fun handleEvent(it: MpocEvent) {
        when (it) {
            is CardReaderEvent -> {
                // The reader result stops the transaction before the event is forwarded to
                // handleResult.
                facade.stopTransaction()
                handleResult(it)
            }
            is MpocNavigationEvent -> {
                facade.stopTransaction()
                // A navigation event stops the transaction and closes the session, and posts
                // nothing to the UI.
                facade.closeSession()
            }
            is MpocCancelEvent, MpocProgressEvent -> cancelLiveData.postValue(true)
            is MpocErrorEvent -> startSession()
            is MpocWaitEvent -> startSession()
            is MpocTransactionFailureEvent -> {
                // The transaction is finished for every failure cause. The cause then decides
                // between a retry, a one-time timeout notice, or tracking plus reporting.
                facade.finishTransaction()
                when {
                    it.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR -> {
                        // A detached pin pad restarts the session and also reports the failure,
                        // but sends no analytics error.
                        startSession()
                        handleResult(it)
                    }
                    it.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && firstDiscovery -> {
                        firstDiscovery = false
                        discoveryTimeoutLiveData.postValue(true)
                    }
                    else -> {
                        CardReaderFacade.setError(analytics, it.cause.toString(), it.code.toString())
                        analytics.send()
                        handleResult(it)
                    }
                }
            }
            is MpocSessionTokenEvent -> {
                facade.finishTransaction()
                val cardToken = it.response
                integratorsDataLiveData.postValue(
                    IntegratorsDataResponse(
                        status = Status.SUCCESS,
                        cardTokenId = cardToken.cardTokenId,
                        cardBin = cardToken.bin
                    )
                )
                // Cleared before success is posted, so no later event can change the LiveData
                // again.
                transactionPending = false
                successLiveData.postValue(true)
            }
            is MpocFinishEvent -> {
                // The finish event asks the reader for a TOKENIZE session token for the current
                // PaymentSession id. The answer arrives as MpocSessionTokenEvent.
                facade.requestSessionToken(
                    MpocSessionTokenRequest(
                        cardId = PaymentSession.getId(),
                        publicKey = AuthenticationFacade.getDeviceProfileId() ?: "",
                        sessionType = SessionType.TOKENIZE,
                        provider = "CREDIT_CARD"
                    )
                )
            }
            is MpocUiEventRequest -> {
                // Se compara por la posición del evento dentro de MpocTransactionUiEvent
                when (it.uiEvent.ordinal) {
                    // These three positions share the waiting-for-card state: loading on,
                    // processing off, tap-the-card texts, tracked as "waiting".
                    4, 11, 8 -> {
                        processingLiveData.postValue(false)
                        loadingLiveData.postValue(true)
                        messageLiveData.postValue(TteResources.tte_sdk_waiting_card)
                        subtitleLiveData.postValue("softpos_tap_the_card")
                        trackState("waiting")
                    }
                    // Only the indicators switch here, so message and subtitle keep their last
                    // values.
                    7 -> {
                        loadingLiveData.postValue(false)
                        processingLiveData.postValue(true)
                        trackState("processing")
                    }
                    // Mirrors the waiting state but uses the reading texts and the "loading"
                    // tracking state. Any other position is ignored.
                    12 -> {
                        processingLiveData.postValue(false)
                        loadingLiveData.postValue(true)
                        messageLiveData.postValue(TteResources.tte_sdk_reading_card)
                        subtitleLiveData.postValue("softpos_reading_card")
                        trackState("loading")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Lets the screen end the reader transaction on the injected dispatcher, apart from the event
     * stream.
     */
    fun finishTransaction() {
        viewModelScope.launch(dispatcher) {
            facade.finishTransaction()
        }
    }
}
