/*
 * Bridges payment-engine callbacks and interceptor events into one shared stream of PaymentEvent2
 * values. Each callback launches a coroutine on the listener's own scope. Several of them also
 * bring up the TAP screen on the main thread through PaymentLauncher, and each then emits one
 * event on the shared flow. Every subscribed handler, the translator first and then any initial
 * observers, collects that flow in its own coroutine. The flow has no replay, so an event emitted
 * before a collector is running is lost to it, and emit suspends until every current collector has
 * taken the event.
 */
package com.quanerex.android.nfcpayments.core.newpayment

import android.app.ActivityManager
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode
import com.quanerex.android.nfcpayments.core.card.model.AidMode
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener
import com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher.NfcTransactionInterceptorEvent
import com.quanerex.android.nfcpayments.core.messaging.transactionInterceptorEventPublisher.NfcTransactionInterceptorEventPublisher
import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.launcher.PaymentLauncher
import com.quanerex.android.nfcpayments.core.newpayment.translator.NewPaymentTranslator
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.NfcPaymentServiceError
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcErrorMapper
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEventBus
import com.quanerex.android.nfcpayments.core.payment.model.PaymentState2
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.PaymentAppStateDetector
import com.quanerex.android.nfcpayments.core.utils.toVerificationMethod
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listener responsible for handling payment-related NFC events during contactless transactions.
 *
 * It handles events from both the payment engine and the transaction interceptor event publisher,
 * maps them to [PaymentEvent2] objects and emits them on [sharedEvents], where every subscribed
 * handler collects them.
 *
 * @property dispatcher The coroutine dispatcher used for processing events
 */
class TapContactlessPayListener(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    initialObservers: List<NewPaymentEventHandler> = emptyList(),
    private val activityLauncher : PaymentLauncher,
    paymentEventTranslator: NewPaymentTranslator,
) : com.welrotec.mfs.mwsdk.payment.engine.b, NfcEventListener<NfcTransactionInterceptorEvent> {

    /**
     * Created lazily on first use, which happens in init through subscribe. SupervisorJob keeps
     * one failed coroutine, whether a collector or an event emission, from cancelling the others.
     */
    val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + dispatcher) }
    /**
     * No replay and no extra buffer, so emit waits on slow collectors. Each callback emits from
     * its own launched coroutine, so on a multi-threaded dispatcher such as the default IO one,
     * events from back-to-back callbacks may reach handlers in a different order from the calls.
     */
    private val eventsFlow = MutableSharedFlow<PaymentEvent2>()
    val sharedEvents: SharedFlow<PaymentEvent2> = eventsFlow

    override fun onAuthenticationRequired(
        service: com.welrotec.mfs.mwsdk.payment.engine.h,
        cvm: CHVerificationMethod,
        cvmResetTimeout: Long,
    ) {
        // The launcher is started on Main before the verification event is emitted, so handlers
        // see the request only after the screen launch has been issued.
        scope.launch {
            val verificationMethod = cvm.toVerificationMethod()
            withContext(Dispatchers.Main) {
                activityLauncher.launch("TAP")
            }
            eventsFlow.emit(
                PaymentEvent2.VerificationRequestedEvent(
                    verificationMethod,
                    cvmResetTimeout,
                    service
                )
            )
        }
    }

    override fun onError(error: com.welrotec.mfs.mwsdk.sdkconfig.d) {
        scope.launch {
            // Looks up the engine code in NfcErrorMapper; a code with no entry becomes UNKNOWN
            // instead of dropping the error.
            val errorPaymentCode =
                NfcErrorMapper.errorCodeMap[error.errorCode as PaymentServiceErrorCode]
                    ?: NfcPaymentServiceErrorCode.UNKNOWN
            eventsFlow.emit(
                PaymentEvent2.ErrorEvent(
                    NfcPaymentServiceError(
                        errorPaymentCode,
                        error.errorMessage,
                        error.additionalInformation.toString()
                    )
                )
            )
        }
    }

    override fun onNextTransactionReady(state: com.welrotec.mfs.mwsdk.dcm.h?) {
        scope.launch {
            // A null state reports zero payments left through DEFAULT_INT.
            val numberOfPaymentsLeft = state?.numberOfPaymentsLeft ?: DEFAULT_INT
            eventsFlow.emit(
                PaymentEvent2.NextTransactionReadyEvent(
                    numberOfPaymentsLeft
                )
            )
        }
    }

    override fun onReadyToTap(service: com.welrotec.mfs.mwsdk.payment.engine.h) {
        scope.launch {
            eventsFlow.emit(PaymentEvent2.ReadyToTapEvent)
        }
    }

    override fun onTransactionCompleted(trxContext: com.welrotec.mfs.mwsdk.payment.engine.i) {
        scope.launch {
            // Only the four listed AIDs are recognised, one mapping to CREDIT and three to DEBIT.
            // Matching is exact string equality, so any other value, including a different letter
            // case, gives UNKNOWN.
            val aidMode = when (trxContext.aid) {
                "A0000000031010" -> AidMode.CREDIT
                "A0000000032010" -> AidMode.DEBIT
                "A0000000041010" -> AidMode.DEBIT
                "A0000000043060" -> AidMode.DEBIT
                else -> AidMode.UNKNOWN
            }

            // remainingPayments stays null when the card status is absent, unlike
            // onNextTransactionReady, which falls back to zero.
            val nfcTransactionContext = NfcTransactionContext(
                aidMode = aidMode,
                amount = BigDecimal(trxContext.amount),
                currencyCode = trxContext.currencyCode,
                trxDate = trxContext.trxDate,
                trxType = trxContext.trxType,
                remainingPayments = trxContext.digitalizedCardStatus?.numberOfPaymentsLeft
            )

            withContext(Dispatchers.Main) {
                activityLauncher.launch("TAP")
            }

            // Publication on the bus happens only when the flag is on, with false passed as its
            // default; the flow emission below happens either way.
            if (FeatureFlagChecker.isFeatureEnabled("new_hce_observer", false)) {
                PaymentEventBus.publish(PaymentState2.TransactionCompleted(nfcTransactionContext))
            }

            eventsFlow.emit(
                PaymentEvent2.PaymentCanceledEvent(
                    nfcTransactionContext
                )
            )
        }
    }

    override fun onTransactionInterrupted(
        retryCount: Int,
        transactionInterruptedMessage: String
    ) {
        scope.launch {
            eventsFlow.emit(
                PaymentEvent2.TransactionInterruptedEvent(
                    1,
                    transactionInterruptedMessage,
                    retryCount
                )
            )
        }
    }

    override fun onTransactionStarted() {
        scope.launch {
            // getMyMemoryState fills in this process's importance. Any value other than
            // IMPORTANCE_FOREGROUND counts as background, so a process that is only
            // IMPORTANCE_VISIBLE is reported as in background.
            val myProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(myProcessInfo)
            val inBackground = myProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

            eventsFlow.emit(
                PaymentEvent2.TransactionStartedEvent(
                    PaymentAppStateDetector.currentState(),
                    inBackground
                )
            )

            // Here the event is emitted before the screen is launched, the reverse of the order in
            // onAuthenticationRequired and onTransactionCompleted.
            withContext(Dispatchers.Main) {
                activityLauncher.launch("TAP")
            }
        }
    }

    /**
     * Each call registers this listener with the interceptor publisher and starts a new collector
     * for the given handler. The collector sees only events emitted after it starts and runs until
     * the scope is cancelled. An exception from handleEvent ends only that handler's collector.
     */
    fun subscribe(subscriber: NewPaymentEventHandler) {
        NfcTransactionInterceptorEventPublisher.subscribe(this, scope, dispatcher)
        scope.launch {
            sharedEvents.collect { event ->
                subscriber.handleEvent(event)
            }
        }
    }

    override fun onEvent(event: NfcTransactionInterceptorEvent) {
        scope.launch {
            // Only these two interceptor events produce an emission.
            when (event) {
                is NfcTransactionInterceptorEvent.OutsidePreEntryInterruption -> {
                    eventsFlow.emit(PaymentEvent2.AppFallbackEvent)
                }
                is NfcTransactionInterceptorEvent.PaymentSessionTimeout -> {
                    eventsFlow.emit(PaymentEvent2.NfcDisabledEvent)
                }
            }
        }
    }

    /**
     * Must stay below the eventsFlow and sharedEvents declarations, because property initializers
     * and init blocks run in source order and subscribe reads sharedEvents. The translator is
     * subscribed before the initial observers, and the flag value is tracked once per listener
     * instance.
     */
    init {
        subscribe(paymentEventTranslator)

        initialObservers.forEach { subscribe(it) }
        NfcTracker.trackEvent("/cards/nfc/hce_observer",
            mapOf("enabled" to FeatureFlagChecker.isFeatureEnabled("new_hce_observer", false))
            )
    }

    companion object {
        /**
         * Fallback payment count used when the engine passes a null state.
         */
        private const val DEFAULT_INT = 0
    }
}
