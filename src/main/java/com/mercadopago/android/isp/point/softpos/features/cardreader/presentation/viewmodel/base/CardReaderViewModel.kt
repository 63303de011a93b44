/*
 * Drives the card reader screen of a tap-to-pay payment. It turns view intents into session,
 * collection and tracking actions, and turns payment SDK events into screen state, one-shot
 * effects, analytics and tracker monitor steps. startEventCollection, stopEventCollection and
 * restartSession all share eventCollectionJob, which decides whether a collector of SDK events is
 * running. UI events move the tracker through init, tap and processing steps and replace the
 * CardReaderContent held in state. Failure events finish the transaction, then show a timeout
 * snackbar, cancel the transaction, or call O3.d with the event, depending on the cause. A
 * resolved payment method is written into the flow state before collection stops.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_barcode.f7
import com.google.android.gms.internal.mlkit_vision_common.O3
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailedEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocUiEventUpdate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.commons.core.CommonsCore
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.ResetTransientFlowStateUseCase
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.ErrorNavigationChainEventBus
import com.mercadopago.android.isp.point.softpos.features.cardreader.data.usecase.SetPaymentMethodsUseCaseImpl
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.model.PaymentMethodErrorResult
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.model.PaymentMethodNotFoundResult
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.model.PaymentMethodResult
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.model.CardReaderResourceType
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.tracking.CardReaderStepName
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.tracking.CardReaderTracker
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.tracking.CardReaderTracking
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.CardReaderStepUseCases
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.CardReaderUseCase
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.GetCardReaderInputUseCase
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.GetPaymentMethodsUseCase
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.SetCardReaderOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.SetPaymentMethodsUseCase
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.ShowTimeoutSnackbarEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BackToChooserIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BadTapDisableIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BadTapDismissIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.BadTapEnableIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.CardReaderIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.NfcDisabledIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.NfcEnabledIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.ResumeCardReaderIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.RestartSessionIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.StartCollectionIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.StopIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.TransactionEventIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.ViewExitIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderAnimationState
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderContent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderHeaderState
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderInitialState
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderLoadingState
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderState
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorInfo2
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.UserStatusRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogger
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap.BadTapHandler
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.ErrorCategoryMapper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficAnalytics

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor parameters feed the delegation clauses and private fields; monitorFactory is used
 * once, to pick the tracker monitor. Attestation logging is served by an AttestationLogPresenter
 * built from the session repository and the card reader use case's attestation repository, while
 * bad-tap and error handling forward to the injected instances.
 */
class CardReaderViewModel(
    monitorFactory: CardReaderTracking,
    private val analytics: TtpAnalytics,
    private val sessionRepository: SessionRepository,
    private val trafficAnalyticsDelegate: TrafficAnalytics,
    private val selectedFlowUseCase: SelectedFlowUseCase,
    private val onBoardingModel: OnboardingStateModel,
    private val badTapHandler: BadTapHandler,
    private val paymentMpocFacade: TtpPaymentUseCase,
    private val cardReaderUseCase: CardReaderUseCase,
    private val errorHandleDelegate: ErrorHandleDelegate,
    private val userStatusRepository: UserStatusRepository,
    private val getCardReaderInputUseCase: GetCardReaderInputUseCase,
    private val setCardReaderOutputUseCase: SetCardReaderOutputUseCase,
    private val resetTransientFlowStateUseCase: ResetTransientFlowStateUseCase,
    private val dispatcher: CommonsCore,
    private val finishChainEventBus: ErrorNavigationChainEventBus,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val setPaymentMethodsUseCase: SetPaymentMethodsUseCase,
) : ViewModel(), AttestationLogger by AttestationLogPresenter(
    sessionRepository,
    cardReaderUseCase.attestationRepository,
),
    BadTapHandler by badTapHandler,
    ErrorHandleDelegate by errorHandleDelegate {

    /**
     * The feature flag is read once, at construction, with true as its default, so the chosen
     * monitor stays fixed for the life of this ViewModel even if the flag changes later.
     */
    private val cardReaderTracker: CardReaderTracker = CardReaderTracker(
        if (FeatureFlagChecker.isFeatureEnabled("app_monitoring_ttpv2_payment_enabled", true)) {
            monitorFactory.ttpV2Monitor
        } else {
            monitorFactory.fallbackMonitor
        }
    )
    /**
     * Set by NfcDisabledIntent and cleared only when NfcEnabledIntent arrives while it is set;
     * while true, ResumeCardReaderIntent does not start collection.
     */
    private var waitingForNfc = false
    private var sessionAttempts: Int = 0
    private var lastError: MpocEvent? = null
    @Volatile
    private var isSessionActive = false
    /**
     * Handle of the coroutine running collectEvents; null after stopEventCollection or before any
     * start. A finished or cancelled job can also stay stored here, which is why restartSession
     * tests isActive instead of null.
     */
    private var eventCollectionJob: Job? = null
    /**
     * Set to true only once resolvePaymentMethods has stored a selected payment method; nothing in
     * this class sets it back to false.
     */
    @Volatile
    private var paymentMethodResolved = false

    @Volatile
    private var discoveryTimedOut = false

    companion object {
        private fun isNetworkError(e: MyPinPadException) =
            e.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR
    }

    /**
     * Built from paymentInfoUseCase on first access; because the _state initializer reads it, this
     * runs while the ViewModel is constructed. Both lazy properties must stay declared above
     * _state, otherwise the initializer would read a delegate that does not exist yet.
     */
    private val headerInfo: CardReaderHeaderState by lazy {
        val paymentInfo = cardReaderUseCase.paymentInfoUseCase()
        CardReaderHeaderState(
            paymentInfo.country,
            paymentInfo.currency,
            paymentInfo.description,
            paymentInfo.hasInstallments,
            paymentInfo.installments,
            paymentInfo.installmentAmount,
        )
    }

    /**
     * Controls whether loading states show the accepted cards and, in the tap-finished branch of
     * handleTransactionUiEvents, whether processing starts at once or a processing step is opened
     * instead.
     */
    private val showAcceptedCards by lazy {
        !a5.f(sessionRepository.getSession())
    }

    /**
     * Starts with the initial animation state; later updates replace the whole CardReaderContent
     * through the builders below, keeping the same header and loading state.
     */
    private val _state = MutableStateFlow<CardReaderState>(
        CardReaderContent(
            headerInfo,
            CardReaderInitialState,
            CardReaderLoadingState(showAcceptedCards),
        ),
    )
    val state: StateFlow<CardReaderState> = _state
    /**
     * Effects go through a channel rather than state so each one, such as the timeout snackbar, is
     * consumed once: receiveAsFlow hands each element to a single collector and replays nothing to
     * a later one.
     */
    private val effectChannel: Channel<Any> = f7.a(-2, 6, null)
    val effectFlow: Flow<Any> = effectChannel.receiveAsFlow()
    /**
     * True until the first discovery timeout shows the snackbar. restartSession does not reset it,
     * so every later timeout in the same ViewModel takes the plain timeout branch.
     */
    private var discoveryTimeoutPending = true

    /**
     * attachScope receives viewModelScope before the error navigation bus observer is launched on
     * the io dispatcher; both live until the ViewModel is cleared.
     */
    init {
        attachScope(viewModelScope)
        viewModelScope.launch(dispatcher.io()) {
            observeErrorNavigationChainEventBus()
        }
    }

    /**
     * Null events are dropped, and any exception from the upstream flow is caught and simply ends
     * the stream, so a failing source completes the collection job instead of propagating.
     * collectLatest cancels the handling of an event that is still suspended when the next one
     * arrives, so collectEventsAction can be cut off midway.
     */
    private suspend fun collectEvents() {
        val events = paymentMpocFacade.getTransactionEvents()
        CardReaderEventsFlow(events.filterNotNull().catch { }, this).collectLatest { event ->
            collectEventsAction(event)
        }
    }

    /**
     * Looks up the payment method from the card's iin, the purchase amount and the session gateway
     * id, then branches on the three result kinds. Only a found method updates the flow state; the
     * other two finish the transaction and notify on the main dispatcher.
     */
    private suspend fun resolvePaymentMethods(iin: String) {
        val amount = cardReaderUseCase.paymentInfoUseCase().amount
        val gatewayId = sessionRepository.getSession().gatewayId

        when (val result = getPaymentMethodsUseCase(iin, amount, gatewayId)) {

            is PaymentMethodResult -> {
                val paymentMethod = result.paymentMethod
                // flowState is read from the implementation type, so the injected
                // SetPaymentMethodsUseCase has to be a SetPaymentMethodsUseCaseImpl for this
                // branch.
                val setPaymentMethods = setPaymentMethodsUseCase as SetPaymentMethodsUseCaseImpl
                paymentMethod.issuerId = paymentMethod.cardIssuer?.id?.toLong()
                val paymentTypeId = paymentMethod.paymentTypeId
                // Without a payment type id, the card type and stored card are left untouched and
                // only the selected payment method is written.
                if (paymentTypeId != null) {
                    val cardType = CardType.fromPaymentTypeId(paymentTypeId)
                    c5.g(setPaymentMethods.flowState, Fields.CARD_TYPE, cardType)
                    // The stored card, if any, takes the card type of the selected payment method
                    val card = c5.d(setPaymentMethods.flowState, Fields.CARD_INFORMATION) as? Card
                    // When no Card is stored under CARD_INFORMATION, card is null and that null is
                    // what gets passed back to c5.g.
                    card?.cardType = cardType
                    c5.g(setPaymentMethods.flowState, Fields.CARD_INFORMATION, card)
                }
                c5.g(setPaymentMethods.flowState, Fields.PAYMENT_METHOD_SELECTED, paymentMethod)

                // The output step is published before collection stops, so the selection is
                // recorded even though no further reader events will be handled.
                setCardReaderOutputUseCase(CardReaderStepUseCases.PaymentMethodSelected(iin))

                // Cancels the collector and resets the tracker monitor, so SDK events after this
                // point are not processed once a method is chosen.
                stopEventCollection()
                paymentMethodResolved = true

                // Launched on viewModelScope rather than inside the current coroutine, so it is
                // not bound to the collection job that may have just been cancelled.
                viewModelScope.launch {
                    onPaymentMethodResolved()
                }
            }

            PaymentMethodNotFoundResult -> {
                // finishTransaction only launches its work on the io dispatcher and returns, so
                // the transaction may still be finishing while the main-dispatcher notification
                // runs; the two are not ordered.
                finishTransaction()

                viewModelScope.launch(dispatcher.main()) {
                    onPaymentMethodNotFound()
                }
            }

            PaymentMethodErrorResult -> {
                finishTransaction()

                viewModelScope.launch(dispatcher.main()) {
                    onPaymentMethodError()
                }
            }
        }
    }

    /**
     * This builder and the next differ only in the animation resource requested; both reuse the
     * same header and accepted-cards setting, and resourceUseCase is suspending, so they are
     * called only from coroutines.
     */
    private suspend fun getApproximateCardState(): CardReaderContent {
        return CardReaderContent(
            headerInfo,
            CardReaderAnimationState(
                cardReaderUseCase.resourceUseCase(CardReaderResourceType.CARD_READER_LOADING),
            ),
            CardReaderLoadingState(showAcceptedCards),
        )
    }

    private suspend fun getStartPaymentState(): CardReaderContent {
        return CardReaderContent(
            headerInfo,
            CardReaderAnimationState(
                cardReaderUseCase.resourceUseCase(CardReaderResourceType.CARD_READER_WAITING_FOR_CARD),
            ),
            CardReaderLoadingState(showAcceptedCards),
        )
    }

    /**
     * Every failure first finishes the transaction, then the cause picks a branch. Branches are
     * tested in order, so the first discovery timeout is caught by the guarded branch and any
     * later one falls to the plain timeout branch. Example: timeout one, with
     * discoveryTimeoutPending true, shows the snackbar and returns to the waiting animation;
     * timeout two fails the active monitor steps, stops collection and calls O3.d.
     */
    private suspend fun handleTransactionFailedEvent(event: MpocTransactionFailedEvent) {
        finishTransaction()
        when {
            // A detached pin pad reports the event and cancels the transaction through the
            // repository, without failing monitor steps or calling O3.d.
            event.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR -> {
                f4.c(analytics, event, "CardReaderViewModel", selectedFlowUseCase())
                paymentMpocFacade.transactionRepository.cancelTransaction()
            }

            event.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && discoveryTimeoutPending -> {
                // Cleared before anything else, so this branch runs at most once per ViewModel.
                discoveryTimeoutPending = false

                // The error event is prepared first and trackEvent is called right after, the same
                // prepare-then-track pairing used for the exit event in handleIntent.
                analytics.prepareErrorEvent(
                    "DISCOVERY_TIMEOUT_SB",
                    ErrorCategoryMapper.map(
                        k4.e(
                            event.cause,
                            event.error,
                            CardReaderViewModel::class.java.simpleName,
                            event.error?.message.orEmpty(),
                        ),
                    ),
                    "Timeout Snackbar",
                    selectedFlowUseCase(),
                )
                analytics.trackEvent()

                discoveryTimedOut = true

                // send suspends until the channel accepts the effect, so the switch back to the
                // waiting animation happens only after that.
                effectChannel.send(ShowTimeoutSnackbarEffect)
                // The previous state is ignored and the whole content is rebuilt with the
                // waiting-for-card animation.
                _state.update { getStartPaymentState() }
            }

            event.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT -> {
                f4.c(analytics, event, "CardReaderViewModel", selectedFlowUseCase())
                val reason = event.error?.message
                val monitor = cardReaderTracker.monitor
                // The loop walks a copy of the active step keys, so failStep can change
                // activeSteps without disturbing the iteration; steps are failed before
                // stopEventCollection resets the monitor.
                for (step in monitor.activeSteps.keys.toList()) {
                    monitor.failStep(step, reason)
                }
                stopEventCollection()
                O3.d(this, ErrorInfo2, event, null, 4)
            }

            else -> {
                // Other causes fail the active steps the same way, but event collection keeps
                // running.
                f4.c(analytics, event, "CardReaderViewModel", selectedFlowUseCase())
                val reason = event.error?.message
                val monitor = cardReaderTracker.monitor
                for (step in monitor.activeSteps.keys.toList()) {
                    monitor.failStep(step, reason)
                }
                O3.d(
                    this,
                    k4.e(
                        event.cause,
                        event.error,
                        CardReaderViewModel::class.java.simpleName,
                        event.cause.name,
                    ),
                    event,
                    null,
                    4,
                )
            }
        }
    }

    /**
     * Branching on the ordinal means the branches depend on the declaration order of that enum:
     * reordering its constants changes which branch runs. Ordinals not listed are ignored.
     */
    private suspend fun handleTransactionUiEvents(event: MpocUiEventUpdate) {
        // Ordinals of MpocTransactionUiEvent
        when (event.event.ordinal) {
            // Closes the init step and opens the tap step, launches readyForTap on the default
            // dispatcher without waiting for it, calls setOnceFtuSoftPos, tracks the loading
            // screen and shows the loading animation.
            12 -> {
                cardReaderTracker.finish(CardReaderStepName.CARD_READER_INIT, null)
                cardReaderTracker.monitor.startStep(CardReaderStepName.CARD_TAP)
                viewModelScope.launch(dispatcher.default()) {
                    readyForTap()
                }
                onBoardingModel.setOnceFtuSoftPos()
                trackScreen("loading")
                _state.update { getApproximateCardState() }
            }

            4 -> {
                trackScreen("waiting")
                viewModelScope.launch {
                    onWaitingForCard()
                }
            }

            // With bad tap unavailable this matches the waiting branch above; otherwise the event
            // goes to showBadTapModal on the main dispatcher.
            11 -> {
                trackScreen("waiting")
                if (!isBadTapAvailable()) {
                    viewModelScope.launch {
                        onWaitingForCardNoBadTap()
                    }
                } else {
                    viewModelScope.launch(dispatcher.main()) {
                        showBadTapModal(event)
                    }
                }
            }

            7 -> {
                // The tap step is always finished here; what follows depends on showAcceptedCards.
                // When false, the processing output is published and collection stops; when true,
                // a processing step opens and collection keeps running for later events.
                cardReaderTracker.finish(CardReaderStepName.CARD_TAP, null)
                if (!showAcceptedCards) {
                    trackScreen("processing")
                    setCardReaderOutputUseCase(CardReaderStepUseCases.Processing)
                    stopEventCollection()
                    viewModelScope.launch {
                        onProcessing()
                    }
                } else {
                    cardReaderTracker.monitor.startStep(CardReaderStepName.CARD_PROCESSING)
                }
            }

            else -> {}
        }
    }

    private suspend fun onProcessing() {

    }

    private suspend fun onNfcEnabled() {

    }

    private suspend fun onViewExit() {

    }

    private suspend fun onPaymentMethodResolved() {

    }

    private suspend fun onPaymentMethodNotFound() {

    }

    private suspend fun onPaymentMethodError() {

    }

    private suspend fun onBadTapRestart(){

    }

    private suspend fun onBackToChooser(){

    }

    private suspend fun onBackToChooserIntent(){

    }

    private suspend fun onWaitingForCard(){

    }

    private suspend fun onWaitingForCardNoBadTap(){

    }

    private suspend fun readyForTap(){

    }

    private suspend fun showBadTapModal(event: MpocUiEventUpdate){

    }

    private suspend fun logToPtmWork(){

    }

    private suspend fun finishTransactionWork(){

    }

    private suspend fun restartSessionWork(){

    }

    private suspend fun observeErrorNavigationChainEventBus(){

    }

    private suspend fun collectEventsAction(event: Any?) {

    }

    /**
     * Replaces any running collector: the old job is cancelled before the new one is stored, so
     * repeated StartCollectionIntents leave only the newest collector from this method.
     */
    private fun startEventCollection() {
        eventCollectionJob?.cancel()
        eventCollectionJob = viewModelScope.launch(dispatcher.io()) {
            collectEvents()
        }
    }

    /**
     * Public so the view can stop collection directly. Besides cancelling, it resets the tracker
     * monitor, so a caller that needs steps recorded as failed must fail them first, as the
     * discovery timeout branch does.
     */
    fun stopEventCollection() {
        eventCollectionJob?.cancel()
        eventCollectionJob = null
        cardReaderTracker.monitor.reset()
    }

    fun logToPtm() {
        viewModelScope.launch(dispatcher.io()) {
            logToPtmWork()
        }
    }

    /**
     * Clears the timeout flag and attempt counter, launches restartSessionWork, and starts a
     * collector only when none is active; isActive != true covers a null job as well as a finished
     * or cancelled one. Unlike startEventCollection it never cancels a running collector, so
     * calling it twice keeps the first one.
     */
    fun restartSession() {
        discoveryTimedOut = false
        sessionAttempts = 0
        viewModelScope.launch(dispatcher.io()) {
            restartSessionWork()
        }
        if (eventCollectionJob?.isActive != true) {
            eventCollectionJob = viewModelScope.launch(dispatcher.io()) {
                collectEvents()
            }
        }
    }

    /**
     * Callers continue at once while finishTransactionWork runs on the io dispatcher.
     */
    private fun finishTransaction() {
        viewModelScope.launch(dispatcher.io()) {
            finishTransactionWork()
        }
    }

    /**
     * The buying flow is read on each call, so every screen view is tagged with the flow selected
     * at that moment.
     */
    private fun trackScreen(viewName: String) {
        val buyingFlow = selectedFlowUseCase()
        analytics.prepareViewEvent(viewName, buyingFlow, null)
        analytics.trackView(trafficAnalyticsDelegate.getTrafficData())
    }

    /**
     * Intents with their own work are matched in the when; TransactionEventIntent and
     * ResumeCardReaderIntent fall to its empty else and are handled by the checks after it.
     */
    fun handleIntent(intent: CardReaderIntent) {
        when (intent) {
            is NfcDisabledIntent -> {
                waitingForNfc = true
            }

            is NfcEnabledIntent -> {
                // A repeated NfcEnabledIntent, or one with no NfcDisabledIntent before it, does
                // nothing.
                if (waitingForNfc) {
                    waitingForNfc = false
                    viewModelScope.launch(dispatcher.main()) {
                        onNfcEnabled()
                    }
                }
            }

            is ViewExitIntent -> {
                // The exit is tracked, the Exit output published and the transient flow state
                // reset with false, all synchronously, before onViewExit is launched on the io
                // dispatcher.
                val buyingFlow = selectedFlowUseCase()
                analytics.prepareExitEvent(buyingFlow)
                analytics.trackEvent()
                setCardReaderOutputUseCase(CardReaderStepUseCases.Exit)
                resetTransientFlowStateUseCase(false)
                viewModelScope.launch(dispatcher.io()) {
                    onViewExit()
                }
            }

            is StartCollectionIntent -> {
                startEventCollection()
            }

            is StopIntent -> {
                stopEventCollection()
            }
            is BadTapDisableIntent -> setBadTapEnabled(false)
            is BadTapEnableIntent -> setBadTapEnabled(true)
            is BackToChooserIntent -> {
                // The two coroutines run on different dispatchers with no ordering between them.
                viewModelScope.launch(dispatcher.io()) { onBackToChooser() }
                viewModelScope.launch(dispatcher.main()) { onBackToChooserIntent() }

            }
            is BadTapDismissIntent -> {
                // restartSession runs first, then onBadTapRestart is launched on the main
                // dispatcher.
                restartSession()
                viewModelScope.launch(dispatcher.main()) { onBadTapRestart() }
            }

            is RestartSessionIntent -> {
                restartSession()
            }

            else -> {}
        }

        if (intent is TransactionEventIntent) {
            // A decline for a mismatched card application selector turns bad tap off before the
            // restart; every TransactionEventIntent restarts the session whatever its event.
            if (intent.event is MpocTransactionDeclinedEvent &&
                intent.event.cause == MpocTransactionDeclinedCause.NO_CARD_APPLICATION_SELECTOR_MISMATCHED
            ) {
                setBadTapEnabled(false)
            }
            restartSession()
        }

        if (intent is ResumeCardReaderIntent) {
            // Nothing happens while NFC is awaited or a job is stored. Example: after
            // stopEventCollection the job is null, so a collector is launched here, and
            // restartSession then finds it active and does not launch a second one.
            if (eventCollectionJob == null && !waitingForNfc){
                eventCollectionJob = viewModelScope.launch(dispatcher.io()) {
                    collectEvents()
                }
                restartSession()
            }
        }
    }
}
