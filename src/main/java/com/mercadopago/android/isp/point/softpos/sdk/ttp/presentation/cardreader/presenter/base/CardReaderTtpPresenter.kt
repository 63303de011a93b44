/*
 * Drives the Tap to Pay card reader screen by turning terminal events into screen state, one-off
 * effects and analytics, and by turning screen intents into transaction finish and restart calls.
 * Once a view attaches, a coroutine collects the terminal event flow and passes each event to
 * handleTransactionEvents, which updates the state flow, sends effects on a channel, and calls the
 * subclass hook last. handleTransactionFailedEvent treats the first discovery timeout as a soft
 * failure and later timeouts as errors. The analytics object is shared: path and event data are
 * set before each track call. Subclasses supply view setup, the position id and per-event
 * handling.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

import com.google.android.gms.internal.mlkit_vision_common.u4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.google.android.gms.internal.mlkit_vision_face.P3
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.model.TransactionCancelResult
import com.quanerex.android.mpoc.datasource.model.TransactionDeclined
import com.quanerex.android.mpoc.datasource.model.TransactionFailed
import com.quanerex.android.mpoc.datasource.model.TransactionUiEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.CardNotDetectedEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.CardReaderEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.effect.OnBackPressed
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderDetectedState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.CardReaderState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.ErrorState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.Initial
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state.StartPaymentForReadingCard
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.CardReaderIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BackPressedIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BackToChooserIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BadTapDisableIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.BadTapErrorIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.OnBadTapShow
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.PauseIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.intent.RestartSessionIntent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.ErrorTypes
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.CardReaderView
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapCallback
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.MyPinPadLoggerImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.CardReaderTtpUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Základní presenter pro obrazovku čtečky karet v Tap to Pay.
 *
 * Zpracovává intenty obrazovky, reaguje na události transakce z MPOC
 * (stav čtení, chyby, odmítnutí, zrušení), nastavuje stavy čtení a chyb
 * a předává bad tap volání dál.
 */
internal abstract class CardReaderTtpPresenter(
    protected val analytics: SoftposErrorAnalytics,
    sessionRepository: SessionInfoSource,
    protected val trafficAnalyticsDelegate: TrafficDataStore,
    protected val selectedFlowUseCase: GetSoftposFlowUseCase,
    protected val userStatusRepository: DomainRepository,
    badTapHandler: BadTapCallback,
    protected val cardReaderTtpUseCase: CardReaderTtpUseCase,
    protected val paymentMpocFacade: TtpCardReaderUseCase
) : SoftposActionPresenter<CardReaderView>(
    cardReaderTtpUseCase.dataSource.flowManager,
    cardReaderTtpUseCase.dataSource.flowStateRepository
), BadTapCallback by badTapHandler {

    /**
     * Holds the collection coroutine started in attachView. Back press, pause and detach cancel it
     * and set it to null, so terminal events stop reaching this presenter while the screen is
     * inactive.
     */
    private var viewJob: Job? = null
    /**
     * Built from the session source and the use case's logger, and used here only by logToPtm.
     */
    protected val attestationLogger = MyPinPadLoggerImpl(
        sessionRepository,
        cardReaderTtpUseCase.loggerUseCase
    )

    /**
     * Starts as Initial(true). Every update below ignores the previous value and replaces the
     * whole state.
     */
    private val mutableState = MutableStateFlow<CardReaderState>(Initial(true))
    val state: StateFlow<CardReaderState> = mutableState

    /**
     * A buffered channel queues effects until the view collects eventFlow. Because it is exposed
     * through receiveAsFlow, each effect reaches one collector only.
     */
    private val eventChannel = Channel<CardReaderEffect>(Channel.BUFFERED)
    val eventFlow: Flow<CardReaderEffect> = eventChannel.receiveAsFlow()

    // Příznak prvního discovery timeoutu.
    // První timeout → Snackbar a CardNotDetectedEffect.
    // Další timeout → chybový stav.
    private var discoveryTimeoutPending = true

    /**
     * initView runs from attachView before event collection starts. onTransactionEvent runs after
     * the base handling of every event. resolvePosIdString feeds the decline and failure reports.
     * onSessionReady is not called in this class.
     */
    abstract fun initView()
    abstract fun onSessionReady()
    abstract fun onTransactionEvent(terminalState: TerminalState)
    abstract fun resolvePosIdString(): String

    /**
     * Sbírá události transakce z MPOC.
     */
    private suspend fun collectEvents() {
        // The catch only covers errors from upstream of it, so exceptions thrown inside
        // handleTransactionEvents still propagate. After an upstream error the flow completes and
        // collection ends. collectLatest cancels the handling of the previous event if a new one
        // arrives while it is still suspended.
        paymentMpocFacade.cancelRead().filterNotNull()
            .catch {
                // Chyby toku událostí se ignorují.
            }
            .collectLatest { event ->
                handleTransactionEvents(event)
            }
    }

    /**
     * Dispatches on the event's type. Whatever branch is taken, including events that match none,
     * the subclass hook onTransactionEvent runs last.
     */
    suspend fun handleTransactionEvents(event: TerminalState) {
        when (event) {
            is TransactionUiEvent -> {
                when (event.uiEvent) {
                    // Tracks a "waiting" view with the stored antenna position, then shows the tap
                    // prompt with text picked for that position.
                    MpocTransactionUiEvent.WAITING_FOR_CARD -> {
                        initLoadingState("waiting")
                        mutableState.update { StartPaymentForReadingCard(readNfcPosition()) }
                    }
                    // The bad tap flag is cleared in a separate coroutine, so the detected state
                    // may be set before the flag changes.
                    MpocTransactionUiEvent.CARD_AWAKENED -> {
                        getScope().launch {
                            setBadTap(false)
                        }
                        trackView("loading", null)
                        mutableState.update { CardReaderDetectedState }
                    }
                    MpocTransactionUiEvent.PRESENT_CARD -> {
                        initLoadingState("waiting")
                        // While the bad tap flag is set, the state is left unchanged and only a
                        // restart is launched.
                        if (isBadTap()) {
                            // PRESENT_CARD during a bad tap restarts reading
                            getScope().launch {
                                paymentMpocFacade.pinColorCardReaderUseCase.restartTransaction()
                            }
                        } else {
                            mutableState.update { StartPaymentForReadingCard(readNfcPosition()) }
                        }
                    }
                    else -> {
                        // NO OP
                    }
                }
            }
            is TransactionFailed -> {
                // When P3.b returns true for the cause, the PTM log is launched first. In every
                // case the failure then goes to handleTransactionFailedEvent.
                if (P3.b(event.cause)) {
                    logToPtm()
                }
                handleTransactionFailedEvent(event)
            }
            is TransactionCancelResult -> {
                // The finish call is launched, not awaited, before the cause is examined. The
                // restart calls below run directly in this coroutine, so the two may interleave.
                finishTransaction()
                when (event.cause) {
                    // Restarts only when READ_CARD_READY holds a Boolean. The field is cleared
                    // first, so a repeated disable failure does not restart again until the field
                    // is set once more.
                    MpocTransactionCancelReason.DISABLE_PIN_PAD_FAILED -> {
                        if (getField(SdkFields.READ_CARD_READY) is Boolean) {
                            setField(SdkFields.READ_CARD_READY, null)
                            paymentMpocFacade.pinColorCardReaderUseCase.restartTransaction()
                        }
                    }
                    // An enable failure always restarts, with no field check.
                    MpocTransactionCancelReason.ENABLE_PIN_PAD_FAILED -> paymentMpocFacade.pinColorCardReaderUseCase.restartTransaction()
                    else -> {
                        // For all other reasons, OnBackPressed closes the screen unless the bad
                        // tap UI is showing, in which case that UI stays.
                        if (!isBadTapShown()) {
                            eventChannel.send(OnBackPressed)
                        }
                    }
                }
            }
            is TransactionDeclined -> {
                // After a decline the transaction is finished and the decline is reported. A
                // restart is then launched so the terminal waits for another card. The screen
                // state is not changed here.
                finishTransaction()
                u4.e(
                    analytics,
                    event,
                    resolvePosIdString(),
                    selectedFlowUseCase.getSelectedFlow()
                )

                getScope().launch {
                    paymentMpocFacade.pinColorCardReaderUseCase.restartTransaction()
                }
            }
            else -> {
                // Any other TerminalState only triggers the PTM log.
                logToPtm()
            }
        }

        onTransactionEvent(event)
    }

    /**
     * Zpracuje událost TransactionFailed: odpojení PIN padu restartuje transakci,
     * první discovery timeout odešle CardNotDetectedEffect, ostatní chyby nastaví chybový stav.
     */
    suspend fun handleTransactionFailedEvent(event: TransactionFailed) {
        // The finish is awaited in this coroutine before any branch runs, so the restart in the
        // detached branch follows a completed finish.
        paymentMpocFacade.pinColorCardReaderUseCase.finishTransaction()

        when {
            // A detached PIN pad is reported, then the transaction restarts, with no state change.
            event.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR -> {
                u4.e(
                    analytics,
                    event,
                    resolvePosIdString(),
                    selectedFlowUseCase.getSelectedFlow()
                )
                paymentMpocFacade.pinColorCardReaderUseCase.restartTransaction()
            }

            // The flag is cleared on the first timeout and is not set back in this class. So, for
            // example, the first DISCOVERY_TIMEOUT yields the snackbar effect, and the second and
            // every later one fall to the error branch.
            event.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && discoveryTimeoutPending -> {
                discoveryTimeoutPending = false
                // The error is built from the cause, the error, this class's simple name and the
                // cause's name. ErrorTypes.nameOf turns it into the type used for tracking.
                val error = x4.b(event.cause, event.error, javaClass.simpleName, event.cause.name)
                val errorType = ErrorTypes.nameOf(error)
                val sdk = selectedFlowUseCase.getSelectedFlow()

                // This is tracked under the fixed "DISCOVERY_TIMEOUT_SB" label rather than through
                // the generic report used in the other branches.
                analytics.trackError("DISCOVERY_TIMEOUT_SB", errorType, "Timeout Snackbar", sdk)
                analytics.trackEvent()

                eventChannel.send(CardNotDetectedEffect)
            }

            else -> {
                // Any other failure is reported and then shown as ErrorState.
                u4.e(
                    analytics,
                    event,
                    resolvePosIdString(),
                    selectedFlowUseCase.getSelectedFlow()
                )

                mutableState.update {
                    // ErrorState receives an error built from the same four arguments as the
                    // timeout branch.
                    ErrorState(x4.b(event.cause, event.error, javaClass.simpleName, event.cause.name))
                }
            }
        }
    }

    /**
     * Vrátí string resource s instrukcí k přiložení karty podle uložené pozice NFC antény.
     * Pokud je pozice neznámá, vrátí obecný text.
     */
    private fun readNfcPosition(): Int {
        // Both casts require the repository to be NfcRepositoryImpl and its data source to be
        // PreferencesDataSourceImpl. Any other implementation throws ClassCastException here.
        val preferencesDataSource = (cardReaderTtpUseCase.nfcAntennaPositionUseCase.nfcUseCase.nfcRepository as NfcRepositoryImpl)
            .dataSource as PreferencesDataSourceImpl
        // A missing key yields "UNKNOWN". A null result skips fromPosition and falls through to
        // the generic text.
        val preferencesString = preferencesDataSource.getString("nfc_antenna_position", "UNKNOWN")
        val positionEnum = preferencesString?.let { NfcAntennaPosition.fromPosition(it) }
        // DOWN and BOTTOM share the bottom text, and TOP and UP share the top text. A null or any
        // unmatched position gives the generic card read text.
        return when (positionEnum) {
            NfcAntennaPosition.DOWN, NfcAntennaPosition.BOTTOM -> R.string.softpos_cardreader_ttp_bot
            NfcAntennaPosition.MIDDLE -> R.string.softpos_cardreader_ttp_mid
            NfcAntennaPosition.TOP, NfcAntennaPosition.UP -> R.string.softpos_cardreader_ttp_top
            else -> R.string.softpos_description_card_read
        }
    }

    /*
     * Track the card reader view together with the stored NFC antenna position
     */
    private fun initLoadingState(state: String) {
        // The raw stored string is tracked rather than the parsed enum, so analytics sees exactly
        // what is stored, or "UNKNOWN" when the key is missing.
        val nfcPosition = ((cardReaderTtpUseCase.nfcAntennaPositionUseCase.nfcUseCase.nfcRepository as NfcRepositoryImpl)
            .dataSource as PreferencesDataSourceImpl).getString("nfc_antenna_position", "UNKNOWN")
        trackView(state, nfcPosition)
    }

    /**
     * Launches the log call and returns at once, without waiting for it or reporting its outcome.
     */
    fun logToPtm() {
        getScope().launch {
            attestationLogger.logMessageToPtm()
        }
    }

    /**
     * The path and event data are set on the shared analytics object immediately before the view
     * is tracked. Any call that changes them in between would alter what gets sent.
     */
    fun trackView(state: String, nfcPosition: String?) {
        val sdk = selectedFlowUseCase.getSelectedFlow()
        analytics.apply {
            setPath("softpos/sdk/card_reader")
            val eventData = EventData()
            eventData.set("state", state)
            eventData.set("sdk", sdk)
            W4.b(eventData, "nfc_position", nfcPosition)
            setEventData(eventData)
            trackView(trafficAnalyticsDelegate.getTrafficData())
        }
    }

    /**
     * Runs without suspending. Suspend work is launched in the presenter scope, so effects and
     * transaction calls complete after this returns.
     */
    fun handleIntent(intent: CardReaderIntent) {
        when (intent) {
            is BackPressedIntent -> {
                // Tracks the cancel event and finishes the transaction. Collection is stopped
                // before the effect is sent, so terminal events arriving later are no longer
                // handled here.
                val sdk = selectedFlowUseCase.getSelectedFlow()
                analytics.setPath("softpos/sdk/card_reader/cancel")
                analytics.setEventData(EventData(hashMapOf<String, Any?>("sdk" to sdk)))
                analytics.trackEvent()
                disposeSession()
                viewJob?.cancel()
                viewJob = null
                getScope().launch {
                    eventChannel.send(OnBackPressed)
                }
            }
            is PauseIntent -> {
                // Pausing only stops event collection and leaves the transaction running.
                // Collection restarts only through attachView.
                viewJob?.cancel()
                viewJob = null
            }
            is BadTapErrorIntent -> {
                // The restart and the flag reset run in separate coroutines with no guaranteed
                // order between them.
                restartSession()
                getScope().launch {
                    setBadTap(false)
                }
            }
            is OnBadTapShow -> setBadTap(true)
            is BadTapDisableIntent -> setBadTap(false)
            is BackToChooserIntent -> {
                // The finish call and the effect are launched independently, so the view may get
                // the effect before the finish completes.
                getScope().launch {
                    paymentMpocFacade.pinColorCardReaderUseCase.finishTransaction()
                }
                getScope().launch {
                    eventChannel.send(CardNotDetectedEffect)
                }
            }
            is RestartSessionIntent -> {
                restartSession()
            }
        }
    }

    /**
     * Launches a restart without waiting for it.
     */
    private fun restartSession() {
        getScope().launch {
            paymentMpocFacade.pinColorCardReaderUseCase.restartTransaction()
        }
    }

    /**
     * Launches a finish without waiting for it.
     */
    fun disposeSession() {
        getScope().launch {
            paymentMpocFacade.pinColorCardReaderUseCase.finishTransaction()
        }
    }

    /**
     * Launches a finish without waiting for it, and is called from the cancel and decline
     * branches.
     */
    fun finishTransaction() {
        getScope().launch {
            paymentMpocFacade.pinColorCardReaderUseCase.finishTransaction()
        }
    }

    /**
     * Calls the base detach first, then launches a finish and stops event collection.
     */
    override fun detachView(keepView: Boolean) {
        super.detachView(keepView)
        getScope().launch {
            paymentMpocFacade.pinColorCardReaderUseCase.finishTransaction()
        }
        viewJob?.cancel()
        viewJob = null
    }

    /**
     * initView runs before collection starts, so subclass setup comes before the first event is
     * handled.
     */
    override fun attachView(view: CardReaderView) {
        super.attachView(view)
        initView()
        viewJob = getScope().launch {
            collectEvents()
        }
    }

    companion object {
        /**
         * Returns true only when the exception's cause is NETWORK_ERROR.
         */
        fun MyPinPadException.isNetworkError() = this.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR
    }
}
