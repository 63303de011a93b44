/*
 * Watches the attestation session's stream of MPoC events and turns each one into either a session
 * action (start listening, remove the listener, end and restart the session) or an error report
 * sent to analytics and to the caller's showError callback. collectMpocEvents is the entry point:
 * it logs each event, fires the callbacks by event type, and passes MpocErrorEvent to
 * manageSessionFailed and every other event to handleEvent, which falls through to reportError
 * when nothing else applies. handleEvent and retry share the firstEventPending flag, which lets
 * the first event after construction or after a retry start recovery instead of being reported.
 * Logging and traffic analytics come from delegated implementations. startSession records session
 * analytics and then starts listening.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import com.google.android.gms.internal.mlkit_vision_common.S3
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.google.android.gms.internal.mlkit_vision_common.j4
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.google.android.gms.internal.mlkit_vision_common.t4
import com.quanerex.android.mpoc.datasource.model.CardReaderEvent
import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdleEvent
import com.quanerex.android.mpoc.datasource.model.MpocNavigationEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureEvent
import com.quanerex.android.mpoc.datasource.model.NavigationEvent
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.SessionStartedEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.mpoc.model.MpocError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CardReaderFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CxErrorResult
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorNone
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.GenericErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.AttestationSessionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogger
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.ErrorCategoryMapper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.IsClockAutoSyncUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.module.utm.data.TrafficDataManager
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficAnalytics
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineDispatcherProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * Interface delegation answers log and sendLogs with an AttestationLogPresenter built from the
 * session repository and logger use case, and answers traffic analytics with a TrafficDataManager
 * over the traffic repository; the constructor parameters without val are used only to build these
 * delegates.
 */
class AttestationImpl(
    private val analytics: TtpAnalyticsTracker,
    private val selectedFlowUseCase: SelectedFlowUseCase,
    sessionRepository: SessionRepository,
    private val facade: AttestationSessionUseCase,
    private val dispatcher: CoroutineDispatcherProvider,
    private val isClockAutoSyncUseCase: IsClockAutoSyncUseCase,
    loggerUseCase: LoggerUseCase,
    trafficRepository: TrafficRepository,
) : AttestationLogger by AttestationLogPresenter(sessionRepository, loggerUseCase),
    TrafficAnalytics by TrafficDataManager(trafficRepository) {

    /**
     * Holds the session restart launched by the latest retry, so that a new retry cancels it
     * before launching another.
     */
    private var retryJob: Job? = null
    /**
     * Created on first use; the SupervisorJob keeps one failed restart from cancelling the scope,
     * so later retries can still launch.
     */
    private val retryScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    /**
     * Stays true until handleEvent reaches its first-event step, which lies past the crash and
     * clock checks; retry sets it back to true.
     */
    private var firstEventPending: Boolean = true
    var isActive = true

    suspend fun collectMpocEvents(
        onFirstEvent: () -> Unit,
        onMpocEventCollected: () -> Unit,
        showError: (ErrorCategory) -> Unit
    ) {
        // collectLatest cancels the block still running for an earlier event when a new event
        // arrives, so a slow suspend call in handleEvent can be cut short; onEach still logs every
        // event, including ones whose handling is later cancelled.
        facade.getMpocEvents()
            .onEach {
                log(it.toString())
            }.collectLatest { event ->
                when (event) {
                    is CardReaderEvent -> onMpocEventCollected()
                    is MpocIdleEvent -> onFirstEvent()
                    else -> {}
                }
                // The callbacks above fire first, by event type. manageSessionFailed can still
                // hand an MpocErrorEvent on to handleEvent.
                if (event is MpocErrorEvent) {
                    manageSessionFailed(event, showError)
                } else {
                    handleEvent(event, showError)
                }
            }
    }

    /**
     * The checks run in order and the first match returns: an SDK init crash on a navigation or
     * card reader event shows ErrorNone, a matching navigation error code is sent to
     * reportTTPError when the clock is not auto-synced, the first pending event may start
     * recovery, and anything left goes to reportError.
     */
    private suspend fun handleEvent(event: MpocEvent, showError: (ErrorCategory) -> Unit) {
        if (event is MpocNavigationEvent && event.error is MpocError.Terminal.SdkInitCrash) {
            showError(ErrorNone)
            return
        }

        if (event is MpocNavigationEvent &&
            (event.error as? MyPinPadException)?.myPinPadCause == MyPinPadExceptionCause.SDK_INIT_CRASH
        ) {
            showError(ErrorNone)
            return
        }

        if (event is CardReaderEvent &&
            (event.error as? MyPinPadException)?.myPinPadCause == MyPinPadExceptionCause.SDK_INIT_CRASH
        ) {
            showError(ErrorNone)
            return
        }

        // Clock errors are reported directly unless the device syncs its clock automatically
        if (event is MpocNavigationEvent && h4.a(event.error?.message) == "10032" && !isClockAutoSyncUseCase()) {
            reportTTPError(event.error, showError)
            return
        }

        // Only one event gets this chance, because the flag is cleared before the type check; a
        // first event of any other type clears it and then falls through to reportError.
        if (firstEventPending) {
            firstEventPending = false

            when (event) {
                is SessionStartedEvent -> {
                    facade.onSessionStarted()
                    return
                }
                is NavigationEvent -> {
                    facade.startListening()
                    return
                }
                is CardReaderEvent, is MpocIdleEvent -> {
                    resetListener(event)
                    return
                }
                else -> {}
            }
        }

        reportError(event, showError)
    }

    /**
     * Each branch removes the listener before ending the session or listening again; other event
     * types do nothing here, and handleEvent passes only these two types.
     */
    private suspend fun resetListener(event: MpocEvent) {
        when (event) {
            is CardReaderEvent -> {
                facade.removeListener()
                facade.endSession()
                facade.startNewSession()
            }
            is MpocIdleEvent -> {
                facade.removeListener()
                facade.startListening()
            }
        }
    }

    /**
     * A DEACTIVATED cause restarts the session without reporting any error. Otherwise, a matching
     * error code while the clock is not auto-synced goes to reportTTPError, and every other case
     * takes the normal handleEvent path.
     */
    private suspend fun manageSessionFailed(event: MpocErrorEvent, showError: (ErrorCategory) -> Unit) {
        if (event.cause == SessionFailureCause.DEACTIVATED) {
            facade.endSession()
            facade.startNewSession()
        } else {
            when {
                (h4.a(event.error?.message) == "20") && !isClockAutoSyncUseCase() -> reportTTPError(
                    event.error,
                    showError
                )
                else -> handleEvent(event, showError)
            }
        }
    }

    /**
     * Launches the delegated sendLogs on the IO dispatcher in a new scope, so reportError does not
     * wait for the upload.
     */
    private fun sendLogToPtm() {
        CoroutineScope(Dispatchers.IO).launch { sendLogs() }
    }

    /**
     * Resets firstEventPending so that the first event of the new session can again start
     * recovery. The restart runs in retryScope, not in the caller's scope, so retry returns at
     * once.
     */
    fun retry() {
        retryJob?.cancel()
        firstEventPending = true
        retryJob = retryScope.launch { facade.startNewSession() }
    }

    /**
     * The provider and URI fall back to empty strings when null. The analytics event is tracked
     * before listening starts.
     */
    suspend fun startSession(duration: Long) {
        analytics.setSessionData(
            duration,
            "finish",
            selectedFlowUseCase(),
            facade.getProvider().orEmpty(),
            facade.getUri().orEmpty()
        )
        analytics.trackEvent()
        facade.startListening()
    }

    /**
     * Always reports GenericErrorCategory, whatever the throwable is. The reason is h4.a of the
     * message, and the debug description is the raw message, or empty when the message is null.
     */
    private fun reportTTPError(throwable: Throwable?, showError: (ErrorCategory) -> Unit) {
        val reason = h4.a(throwable?.message)
        val errorCategory = GenericErrorCategory
        val errorCode = ErrorCategoryMapper.map(errorCategory)
        val debugDescription = throwable?.message.orEmpty()

        analytics.setErrorData(
            reason,
            errorCode,
            selectedFlowUseCase(),
            debugDescription
        )
        analytics.trackEvent()

        showError(errorCategory)
    }

    /**
     * Each branch builds a three-element array that is destructured into reason, category and
     * description; the casts after the when expect a String in the first slot and an ErrorCategory
     * in the second.
     */
    fun reportError(event: MpocEvent, showError: (ErrorCategory) -> Unit) {
        // Each branch yields the reason, the error category and a debug description
        val (reason, category, description) = when (event) {
            is MpocNavigationEvent -> {
                // Logs are uploaded only when t4.b accepts the cause; the cause name is always
                // used as the reason.
                if (t4.b(event.cause)) {
                    sendLogToPtm()
                }
                arrayOf<Any?>(
                    event.cause.name,
                    j4.f(
                        event.cause,
                        event.error,
                        AttestationImpl::class.java.simpleName,
                        event.error?.message.orEmpty()
                    ),
                    event.error?.message.orEmpty()
                )
            }
            is MpocErrorEvent -> {
                // Network connection and NFC causes skip the log upload; every other cause uploads
                // logs.
                if (!listOf("NETWORK_CONNECTION_ERROR", "NFC_ERROR").contains(event.cause.name)) {
                    sendLogToPtm()
                }
                arrayOf<Any?>(
                    event.cause.name,
                    i4.b(
                        event.cause,
                        event.error,
                        AttestationImpl::class.java.simpleName,
                        event.error?.message.orEmpty()
                    ),
                    event.error?.message.orEmpty()
                )
            }
            is MpocTransactionFailureEvent -> {
                // As with navigation events, logs are uploaded only when s4.b accepts the cause.
                if (s4.b(event.cause)) {
                    sendLogToPtm()
                }
                arrayOf<Any?>(
                    event.cause.name,
                    k4.e(
                        event.cause,
                        event.error,
                        AttestationImpl::class.java.simpleName,
                        event.error?.message.orEmpty()
                    ),
                    event.error?.message.orEmpty()
                )
            }
            is CardReaderEvent -> {
                // When an error is present, a MyPinPad network error yields CardReaderFailure with
                // no log upload. With no event reason, the reason is the first 16 characters of
                // the nested cause's message, or NULL; for example, TIMEOUT_WAITING_FOR_CARD
                // becomes TIMEOUT_WAITING_. Otherwise the event reason is used as both reason and
                // description.
                val errorData = event.error?.let { error ->
                    when {
                        error is MyPinPadException && error.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR ->
                            arrayOf<Any?>("NETWORK_ERROR", CardReaderFailure, error.message)
                        event.reason == null -> {
                            sendLogToPtm()
                            arrayOf<Any?>(
                                error.cause?.message?.take(16) ?: "NULL",
                                CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)),
                                error.message ?: "NULL"
                            )
                        }
                        else -> event.reason?.let { message ->
                            sendLogToPtm()
                            arrayOf<Any?>(message, CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)), message)
                        }
                    }
                }
                // errorData is null when the event carries no error. In that case the event reason
                // is used if present, and with no reason either, the generic code and GENERIC
                // REASON are reported without a log upload.
                errorData ?: event.reason?.let { message ->
                    sendLogToPtm()
                    arrayOf<Any?>(message, CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)), message)
                } ?: arrayOf<Any?>(
                    SoftposCxErrorCode.GENERIC_ERROR.toString(),
                    CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)),
                    "GENERIC REASON"
                )
            }
            else -> arrayOf<Any?>(
                SoftposCxErrorCode.GENERIC_ERROR.toString(),
                CxErrorResult(S3.b(SoftposCxErrorCode.GENERIC_ERROR)),
                "GENERIC REASON"
            )
        }

        val errorReason = reason as String
        // The category is mapped to a code for analytics, while the category object itself goes to
        // showError.
        val errorCode = ErrorCategoryMapper.map(category as ErrorCategory)
        val debugDescription = description.toString()

        analytics.setErrorData(
            errorReason,
            errorCode,
            selectedFlowUseCase(),
            debugDescription
        )
        // The error data is set and tracked before the caller's showError callback runs.
        analytics.trackEvent()

        showError(category)
    }
}
