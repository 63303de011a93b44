/*
 * Runs a card tokenization session on a phone card reader and reports its progress as
 * ProcessResult values on the shared flow returned by getStateFlow. run either starts a fresh
 * session, or subscribes to reader events and a timeout signal; either way it then arms a
 * tokenization timeout. Each reader event goes through onCollectEvent, which restarts the session,
 * resets the data source, records analytics or emits a result. A completed session saves the card
 * token and bin before success is emitted. stop disarms the timeout watch and launches the exit
 * check on the given dispatcher.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import android.content.Context

import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ProcessFinished
import com.quanerex.android.mpoc.datasource.model.ScanFinished
import com.quanerex.android.mpoc.datasource.model.SessionCompleted
import com.quanerex.android.mpoc.datasource.model.SessionFailed
import com.quanerex.android.mpoc.datasource.model.TerminalFailed
import com.quanerex.android.mpoc.datasource.model.TransactionCancelResult
import com.quanerex.android.mpoc.datasource.model.TransactionCanceled
import com.quanerex.android.mpoc.datasource.model.TransactionFailed
import com.quanerex.android.mpoc.datasource.model.TransactionFailed2
import com.quanerex.android.mpoc.datasource.model.TransactionUiEvent
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteConfigUseCase
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.model.TteTokenization
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.CardReadTimeoutError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.TimeoutError
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessFailure
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader.CardReaderAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class TokenizationMpocProcess(
    private val tteFacade: MpocRemoteDataSource,
    private val analytics: CardReaderAnalytics,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val getTablesUseCase: GetTablesUseCase,
    private val setTokenizationUseCase: TteConfigUseCase,
    private val context: Context,
    timeoutEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
) : ProcessController {

    /**
     * One CommonMpocProcessImpl holds the shared flow, the timeout delegate and the collector
     * jobs. The timeoutEvent flow is handed to it, so a caller can supply its own flow to raise
     * timeouts.
     */
    private val process =
        CommonMpocProcessImpl(analytics, coroutineScope, dispatcher, timeoutEvent = timeoutEvent)
    /**
     * Set only on the non-starting path of run. The first DISCOVERY_TIMEOUT clears it, so only one
     * CardTimeOut comes from that cause per run.
     */
    private var isRunning = false

    override fun getStateFlow() = process.sharedFlow

    override suspend fun run(starting: Boolean) {
        TteLog.log()
        analytics.setScreen("card_reader")
        val eventData = EventData()
        eventData.set("sdk", "tte")
        analytics.addEventData(eventData)
        analytics.trackView()
        if (!starting) {
            // Jobs from an earlier run are cancelled before the event and timeout collectors are
            // started again.
            process.cancelJobs()
            process.isActive = true
            isRunning = true
            process.collectSoftPostEvents(tteFacade, ::onCollectEvent)
            process.collectTimeoutEvent {
                TteLog.log()
                // A timeout becomes CardTimeOut only while the shared flow has nothing in its
                // replay cache. A timeout that fires after a result was already emitted is
                // ignored.
                if (getStateFlow().replayCache.isEmpty()) {
                    emit(ProcessResult.ErrorResult2(ProcessFailure.CardTimeOut))
                }
            }
        } else {
            process.startSession(tteFacade, getTablesUseCase)
            process.isActive = true
        }
        // Both branches arm the TOKENIZATION timeout with a null duration, so startTimeout chooses
        // the length.
        scheduleProcess(ProcessType.TOKENIZATION, null)
    }

    override fun stop(){
        TteLog.log()
        // Stop the running timeout watch
        val timeoutDelegate = process.timeoutDelegate
        // The job is cancelled only if it is still active and is then cleared, so the delegate no
        // longer refers to a finished watch.
        val job = timeoutDelegate.job
        if (job != null && job.isActive) {
            job.cancel()
        }
        timeoutDelegate.job = null
        // stop is not a suspend function, so the exit check is launched in coroutineScope and is
        // not awaited.
        coroutineScope.launch(dispatcher) {
            existsCardOrProceedToExit(tteFacade)
        }
    }

    private suspend fun onCollectEvent(event: MpocState) {
        TteLog.log(event.toString())
        when (event) {
            is OnFailure -> {
                // The data source is reset before the error is passed on for handling.
                tteFacade.reset()
                process.handleError(event)
            }

            is SessionFailed -> process.startSession(tteFacade, getTablesUseCase)
            is ScanFinished -> process.startTokenization(tteFacade, context)
            is TerminalFailed -> {
                tteFacade.reset()
                tteFacade.clearSession()
            }

            is TransactionFailed2 -> {
                tteFacade.endTransaction()
                checkCause(event)
            }

            is TransactionCancelResult -> {
                // Only a PIN pad cancel by the user ends the transaction and reports an error. Any
                // other cancel reason restarts the session without an error.
                if (event.cause == MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD) {
                    tteFacade.endTransaction()
                    process.handleError(event)
                } else {
                    process.startSession(tteFacade, getTablesUseCase)
                }
            }

            is ProcessFinished -> process.startSession(tteFacade, getTablesUseCase)
            is SessionCompleted -> {
                // The token is saved and success emitted before the collector jobs are cancelled.
                onTokenizationCompleted(event)
                process.cancelJobs()
            }
            is TransactionUiEvent -> {
                // Maps reader prompts to analytics states. For example, PRESENT_CARD_AGAIN gives
                // "waiting" and HOLD_STILL gives "loading". Any other prompt gives null, so it is
                // not tracked but is still emitted by name below.
                val eventName = when (event.uiEvent) {
                    MpocTransactionUiEvent.PRESENT_CARD -> "waiting"
                    MpocTransactionUiEvent.TRY_ANOTHER_CARD -> "waiting"
                    MpocTransactionUiEvent.PRESENT_CARD_AGAIN -> "waiting"
                    MpocTransactionUiEvent.HOLD_STILL -> "loading"
                    MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> "processing"
                    else -> {
                        null
                    }
                }

                eventName?.let { name ->
                    analytics.logReadyState(name)
                    analytics.trackEvent()
                }

                emit(ProcessResult.NextResult(event.uiEvent.name))

                when (event.uiEvent) {
                    // The authorising prompt re-arms the timeout. Card-presentation prompts disarm
                    // it, so the wait for a tap is not timed out.
                    MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> scheduleProcess(ProcessType.TOKENIZATION, null)
                    MpocTransactionUiEvent.PRESENT_CARD, MpocTransactionUiEvent.PRESENT_CARD_AGAIN -> {
                        // Stop the running timeout watch
                        val timeoutDelegate = process.timeoutDelegate
                        val job = timeoutDelegate.job
                        if (job != null && job.isActive) {
                            job.cancel()
                        }
                        timeoutDelegate.job = null
                    }
                    else -> {}
                }
            }

            is TransactionCanceled -> {
                tteFacade.endTransaction()
                // The cancel cause name is used as the tracked message, the error detail and the
                // exception text. The cancel is tracked as TimeoutError whatever its cause.
                val message = event.cause.name
                process.trackError(message, TimeoutError, "tokenization was canceled")
                emit(
                    ProcessResult.ErrorResult2(
                        ProcessFailure.GenericDetailsError(
                            "TOKENIZATION",
                            event.cause.name,
                            Exception(event.cause.name)
                        )
                    )
                )
            }

            is TransactionFailed -> onTokenizationFailed()
            else -> {}
        }
    }

    private fun emit(value: ProcessResult) {
        process.emit(value)
    }

    /**
     * Ends the transaction and marks the process inactive. It emits a NextResult named
     * TOKENIZATION_FAIL rather than an error result.
     */
    private suspend fun onTokenizationFailed() {
        TteLog.log()
        tteFacade.endTransaction()
        process.isActive = false
        emit(ProcessResult.NextResult("TOKENIZATION_FAIL"))
    }

    private suspend fun checkCause(event: TransactionFailed2) {
        when {
            // A detached PIN pad restarts the session first and then reports the error.
            event.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR -> {
                process.startSession(tteFacade, getTablesUseCase)
                process.handleError(event)
            }
            // Example: after a non-starting run, the first DISCOVERY_TIMEOUT emits CardTimeOut and
            // logs a timeout. A second one, or one after a starting run, falls to the else branch
            // and is logged as a general error.
            event.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && isRunning -> {
                isRunning = false
                emit(ProcessResult.ErrorResult2(ProcessFailure.CardTimeOut))
                analytics.logTimeoutError(event.cause.toString(), CardReadTimeoutError.toString(),event.error.toString())
                analytics.trackView()
            }
            else -> {
                analytics.logError(event.cause.toString(),event.error.toString())
                analytics.trackEvent()
                process.handleError(event)
            }
        }
    }

    private suspend fun onTokenizationCompleted(event: SessionCompleted) {
        process.isActive = false
        // A missing bin is stored as an empty string.
        val tokenization = TteTokenization(event.data.cardTokenId, event.data.bin ?: "")
        setTokenizationUseCase.repository.saveTokenization(tokenization)
        emit(ProcessResult.SuccessResult())
    }

    private fun scheduleProcess(processType: ProcessType, duration: Duration?)
    {
        // The timeout is owned by the process's delegate, which stop and the card-presentation
        // prompts cancel through its job field.
        process.startTimeout(processType, duration)
    }
}
