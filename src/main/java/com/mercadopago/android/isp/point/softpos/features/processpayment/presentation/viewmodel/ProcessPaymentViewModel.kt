/*
 * Runs the payment-processing screen. It builds a fixed UI state from the payment info, listens to
 * the mpoc repository's event stream while collection is switched on, and sends each event to a
 * handler chosen by its type. The handlers record analytics, complete or reset the repository
 * transaction, send logs, and may switch the session off. A successful UI update also emits a
 * finished effect through a buffered channel. A StartEventCollectionIntent must arrive before any
 * event is handled, and the volatile shouldCollectEvents flag, read inside the stream's filter,
 * decides which events get through.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.O3
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.mpoc.datasource.model.CardReaderEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdleEvent
import com.quanerex.android.mpoc.datasource.model.MpocNavigationEvent
import com.quanerex.android.mpoc.datasource.model.MpocTerminalEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclined
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailed
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionProcessing
import com.quanerex.android.mpoc.datasource.model.MpocUiEventUpdate
import com.quanerex.android.mpoc.datasource.request.MpocCardScannedRequest
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.commons.core.CommonsCore
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorHandleDelegate
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.features.processpayment.domain.model.Input
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.effect.ProcessPaymentFinishedEffect
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.intent.ProcessPaymentIntent
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.intent.StartEventCollectionIntent
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.intent.StopEventCollectionIntent
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.HeaderInfo
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.state.ProcessPaymentUiState
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CvmExceededErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CxErrorResult
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NetworkErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.OnlineDeclinedErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.ErrorCategoryMapper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.CardReaderAnimation
import com.mercadopago.android.isp.point.softpos.v2.R
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.selling.utils.extensions.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * Implements ErrorHandleDelegate by forwarding to dependencies.errorHandleDelegate, so passing
 * this to the error calls below hands them an object backed by that delegate.
 */
class ProcessPaymentViewModel(
    private val dependencies: ProcessPaymentViewModelParams,
    private val coroutineDispatchers: CommonsCore,
) : ViewModel(), ErrorHandleDelegate by dependencies.errorHandleDelegate {

    /**
     * Although lazy, this is computed during construction, because the uiState initializer below
     * reads headerInfo.value.
     */
    private val headerInfo: Lazy<HeaderInfo> =
        lazy {
            // Copies six fields of the payment info into HeaderInfo in constructor order; swapping
            // fields here would show wrong header data.
            dependencies.processPaymentUseCases.paymentInfoUseCase.getPaymentInfo().let {
                HeaderInfo(
                    it.country,
                    it.currency,
                    it.title,
                    it.showInstallments,
                    it.installments,
                    it.amount,
                )
            }
        }

    /**
     * Exposed read-only; the value is built once here with the header and a looping processing
     * animation, and no code in this class assigns a new value.
     */
    val uiState: StateFlow<ProcessPaymentUiState> =
        MutableStateFlow(
            ProcessPaymentUiState(
                headerInfo = headerInfo.value,
                cardReaderAnimation =
                    CardReaderAnimation(
                        title = R.string.ttp_core_processing_payment_title,
                        assetUrl = "ttp-processing-payment",
                        loop = true,
                    ),
            ),
        ).asStateFlow()

    /**
     * With a BUFFERED channel, send suspends only when the buffer is full. Through receiveAsFlow,
     * each effect goes to just one collector, not to every collector.
     */
    private val effectChannel = Channel<ProcessPaymentFinishedEffect>(Channel.BUFFERED)
    val effects: Flow<ProcessPaymentFinishedEffect> = effectChannel.receiveAsFlow()

    /**
     * Holds the single running collection; each start cancels the previous job, so two collections
     * from this view model never run at once.
     */
    private var eventCollectionJob: Job? = null

    /**
     * Volatile because handleIntent and onCleared write the flag, collection coroutines on
     * Dispatchers.IO write it too, and the stream filter reads it on IO.
     */
    @Volatile
    private var shouldCollectEvents: Boolean = false

    init {
        dependencies.errorHandleDelegate.bindScope(viewModelScope)
    }

    fun handleIntent(intent: ProcessPaymentIntent) {
        when (intent) {
            is StartEventCollectionIntent -> {
                // The flag is set to true before launching, so the filter lets events through as
                // soon as collection begins.
                setShouldCollectEvents(true)
                eventCollectionJob?.cancel()
                eventCollectionJob =
                    viewModelScope.launch(Dispatchers.IO) {
                        startEventCollection()
                    }
            }
            is StopEventCollectionIntent -> {
                // Clearing the flag before cancelling makes the filter drop any event that arrives
                // while cancellation is still in progress.
                setShouldCollectEvents(false)
                eventCollectionJob?.cancel()
                eventCollectionJob = null
            }
        }
    }

    private suspend fun startEventCollection() {
        val inputTransactionUseCase = dependencies.processPaymentUseCases.inputTransactionUseCase
        // When the flag is on, the card-scanned request is sent before collectEvents starts, so no
        // event is handled before the notification goes out.
        if (dependencies.featureFlags.isCardScannedNotificationEnabled()) {
            val flowRepository = inputTransactionUseCase.flowRepository
            // The card and selected payment method must be present in the current flow state.
            // These casts do not allow null, so a missing value throws and the launched coroutine
            // ends before events are collected.
            val card: Card = c5.d(flowRepository, Fields.CARD_INFORMATION) as Card
            val cost: InstallmentCost? =
                flowRepository.getValue(flowRepository.getCurrentState(), Fields.INSTALLMENTS) as? InstallmentCost
            val pmSelected: PaymentMethod =
                flowRepository.getValue(flowRepository.getCurrentState(), Fields.PAYMENT_METHOD_SELECTED) as PaymentMethod
            val paymentMethod: String = pmSelected.id.orEmpty()
            val bin: String = card.bin.orEmpty()
            val paymentType: String = pmSelected.paymentTypeId.orEmpty()
            // Fallbacks when no installment cost is stored: installments becomes 1 and the scheme
            // becomes "REGULAR". Null ids become empty strings. For example, a null cost gives
            // installments 1 and scheme "REGULAR".
            val installments: Int = cost?.installment ?: 1
            val issuerId: Int = pmSelected.cardIssuer?.id?.toInt().orZero()
            val installmentsScheme: String = cost?.installmentsScheme?.name ?: "REGULAR"
            val cardScannedRequest =
                MpocCardScannedRequest(
                    paymentMethod,
                    bin,
                    paymentType,
                    installments,
                    issuerId,
                    installmentsScheme,
                )
            inputTransactionUseCase.mpocDataSource.sendCardScanned(cardScannedRequest)
        }
        collectEvents()
    }

    /**
     * The filter checks the flag for each event, so turning it off silences the stream without
     * cancelling the job. distinctUntilChanged drops an event equal to the one before it.
     * collectLatest cancels a handler that is still suspended when a newer event arrives.
     */
    private suspend fun collectEvents() {
        dependencies.processPaymentUseCases.mpocRepository
            .getEvents()
            .filter {
                shouldCollectEvents
            }
            .distinctUntilChanged()
            .collectLatest {
                dependencies.logger.log("${ProcessPaymentViewModel::class.java.simpleName} -> Event received: $it. Can be discarded.")
                // Events that match none of the three types are only logged.
                when (it) {
                    is MpocIdleEvent -> handleTransactionEvents(it)
                    is MpocNavigationEvent -> handleTerminalEvents(it)
                    is CardReaderEvent -> handleOnFailureEvent(it)
                }
            }
    }

    private suspend fun handleTransactionEvents(event: MpocIdleEvent) {
        when (event) {
            is MpocUiEventUpdate -> {
                // Collection is turned off right after the result is handled, so later events are
                // filtered out. The transaction is completed, then the repository is reset, and
                // only after that is the finished effect sent.
                dependencies.transactionResultHandler.handle(event.result)
                setShouldCollectEvents(false)
                dependencies.processPaymentUseCases.mpocRepository.completeTransaction()
                dependencies.processPaymentUseCases.mpocRepository.reset()
                effectChannel.send(ProcessPaymentFinishedEffect)
            }

            is MpocTransactionDeclined -> {
                val flowRepository = dependencies.inputUseCase.flowRepository
                // If no amount is stored, or the stored value is not a BigDecimal, the amount
                // falls back to zero before the CVM check.
                val amount: BigDecimal = (c5.d(flowRepository, Fields.AMOUNT) as? BigDecimal) ?: BigDecimal.ZERO
                val cardType: CardType? =
                    flowRepository.getValue(flowRepository.getCurrentState(), Fields.CARD_TYPE) as? CardType
                val input = Input(amount, cardType)
                val useCases = dependencies.processPaymentUseCases
                val analytics = dependencies.analytics
                // Exactly one of three branches runs, in priority order: the CVM-exceeded check on
                // the ISO code and amount comes first, then the ONLINE_DECLINED cause, and
                // everything else falls to the last branch.
                if (useCases.isCvmExceededErrorUseCase.execute(
                        event.response?.isoResponseCode,
                        input.amount,
                    )
                ) {
                    // The detail string joins the status detail and the ISO code with an
                    // underscore. For example, "cc_rejected" and "05" give "cc_rejected_05". A
                    // null response yields "null_null", because string templates print null.
                    analytics.setDeclinedData(
                        event.cause.name,
                        ErrorCategoryMapper.map(k4.d(event.cause, "", "")),
                        "${event.response?.statusDetail}_${event.response?.isoResponseCode}",
                        useCases.selectedFlowUseCase.getSelectedFlow(),
                    )
                    analytics.trackEvent()
                    O3.d(this, CvmExceededErrorCategory, event, null, 4)
                } else if (event.cause == MpocTransactionDeclinedCause.ONLINE_DECLINED) {
                    f4.c(
                        analytics,
                        event,
                        ProcessPaymentViewModel::class.java.simpleName,
                        useCases.selectedFlowUseCase.getSelectedFlow(),
                    )
                    O3.d(
                        this,
                        OnlineDeclinedErrorCategory(event.response?.statusDetail.orEmpty(), input.cardType),
                        event,
                        null,
                        4,
                    )
                } else {
                    f4.c(
                        analytics,
                        event,
                        ProcessPaymentViewModel::class.java.simpleName,
                        useCases.selectedFlowUseCase.getSelectedFlow(),
                    )
                    O3.d(
                        this,
                        k4.d(
                            event.cause,
                            ProcessPaymentViewModel::class.java.simpleName,
                            event.response?.statusDetail.orEmpty(),
                        ),
                        event,
                        null,
                        4,
                    )
                }
                // Every declined branch completes the transaction. Unlike the UI update case,
                // collection stays enabled and the repository is not reset here.
                useCases.mpocRepository.completeTransaction()
                if (dependencies.featureFlags.isSessionResetEnabled()) {
                    dependencies.sessionStateHolder.setActive(false)
                }
            }

            is MpocTransactionFailed -> {
                f4.c(
                    dependencies.analytics,
                    event,
                    ProcessPaymentViewModel::class.java.simpleName,
                    dependencies.processPaymentUseCases.selectedFlowUseCase.getSelectedFlow(),
                )
                // A failure completes the transaction and sends logs before passing the cause to
                // s4.b, and switches the session off only when the session-reset flag is on.
                dependencies.processPaymentUseCases.mpocRepository.completeTransaction()
                logToPtm()
                s4.b(event.cause)
                if (dependencies.featureFlags.isSessionResetEnabled()) {
                    dependencies.sessionStateHolder.setActive(false)
                }
            }

            is MpocTransactionProcessing -> Unit

            else -> logToPtm()
        }

        // Runs after the when for every idle event type, processing and other events included.
        onTransactionEventHook(event)
    }

    // Reports transaction failures, except a detached pin pad or a discovery timeout.
    private suspend fun onTransactionEventHook(event: MpocIdleEvent) {
        // Switches to the main dispatcher supplied by CommonsCore, because collection itself runs
        // on Dispatchers.IO.
        withContext(coroutineDispatchers.main()) {
            if (event is MpocTransactionFailed &&
                event.cause != MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR &&
                event.cause != MpocTransactionFailureCause.DISCOVERY_TIMEOUT
            ) {
                O3.d(
                    this@ProcessPaymentViewModel,
                    k4.e(event.cause, null, ProcessPaymentViewModel::class.java.simpleName, ""),
                    event,
                    null,
                    4,
                )
            }
        }
    }

    private suspend fun handleTerminalEvents(event: MpocNavigationEvent) {
        when (event) {
            is MpocTerminalEvent -> {
                dependencies.processPaymentUseCases.mpocRepository.reset()
                logToPtm()
                t4.b(event.result)
            }

            else -> Unit
        }
    }

    /**
     * Analytics are recorded first. The repository is then reset before the error is mapped, and
     * logs are sent last.
     */
    private suspend fun handleOnFailureEvent(event: CardReaderEvent) {
        f4.c(
            dependencies.analytics,
            event,
            ProcessPaymentViewModel::class.java.simpleName,
            dependencies.processPaymentUseCases.selectedFlowUseCase.getSelectedFlow(),
        )
        with(dependencies.processPaymentUseCases) {
            mpocRepository.reset()
        }
        handleFailureError(event)
        logToPtm()
    }

    private fun handleFailureError(event: CardReaderEvent) {
        // Only a MyPinPadException whose cause is NETWORK_ERROR gets the network category. Every
        // other pin pad cause, and any other error type, gets the generic CX error code.
        when (val mpError = event.error) {
            is MyPinPadException ->
                when (mpError.myPinPadCause) {
                    MyPinPadExceptionCause.NETWORK_ERROR -> O3.d(this, NetworkErrorCategory, event, null, 4)
                    else -> O3.d(this, CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)), event, null, 4)
                }
            else -> O3.d(this, CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)), event, null, 4)
        }
    }

    /**
     * Falls back to an empty string when the repository has no session id.
     */
    private suspend fun logToPtm() =
        with(dependencies.logger) { sendLogs(dependencies.processPaymentUseCases.mpocRepository.getSessionId() ?: "") }

    /**
     * Every change is logged, which records each start, stop, completion and clear of collection.
     */
    private fun setShouldCollectEvents(value: Boolean) {
        shouldCollectEvents = value
        dependencies.logger.log("${ProcessPaymentViewModel::class.java.simpleName}.shouldCollectEvents: $value")
    }

    /**
     * Mirrors StopEventCollectionIntent. Clearing the flag stops the filter from passing events
     * even before the cancelled job finishes, and the ViewModel base also cancels viewModelScope
     * on clear.
     */
    override fun onCleared() {
        super.onCleared()
        setShouldCollectEvents(false)
        eventCollectionJob?.cancel()
        eventCollectionJob = null
    }
}
