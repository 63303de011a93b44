/*
 * Runs an attestation step for a card payment. Once a view is attached, it collects events from
 * the mpoc use case, records init and finish steps in analytics, builds a payment session from
 * flow fields and starts it, and hands control onward when the card-presentation UI event arrives.
 * Failure events pass through a one-shot gate, canHandleEvent, so only the first one after the
 * gate opens is acted on. Later events, and events with no recovery branch, are mapped to a code,
 * an error category and a reason, reported on the error path and shown on the view. The
 * isCollecting flag ends all event processing once the card step is ready.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.attestation

import com.bugsnag.android.repackaged.dslplatform.json.NumberConverter
import com.google.android.gms.internal.mlkit_vision_barcode.la
import com.google.android.gms.internal.mlkit_vision_barcode.xa
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.quanerex.android.errorhandler.v2.utils.ErrorCode
import com.quanerex.android.mpoc.datasource.model.CancelEvent
import com.quanerex.android.mpoc.datasource.model.ErrorEvent
import com.quanerex.android.mpoc.datasource.model.FinishEvent
import com.quanerex.android.mpoc.datasource.model.InitEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.PaymentSessionEvent
import com.quanerex.android.mpoc.datasource.model.ProcessingEvent
import com.quanerex.android.mpoc.datasource.model.ResetEvent
import com.quanerex.android.mpoc.datasource.model.RetryEvent
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.SessionFailureEvent
import com.quanerex.android.mpoc.datasource.model.StartEvent
import com.quanerex.android.mpoc.datasource.model.TerminalFailureCause
import com.quanerex.android.mpoc.datasource.model.TerminalFailureEvent
import com.quanerex.android.mpoc.datasource.model.TransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.ValidationFailureEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorDomainWrapper
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorUnknown
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NfcDisabledError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.SecurityError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.UnknownError
import com.mercadopago.android.isp.point.softpos.sdk.data.model.error.ErrorMapper
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker
import com.mercadopago.android.multiplayer.commons.extensions.formatAmount
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

import java.math.BigDecimal

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

/**
 * The coroutine scope and flow engine handed to the base presenter both come from the card reader
 * view model, so every launch below runs on that view model's scope.
 */
class AttestationPresenter(
    private val attestationUseCase: AttestationDependencies,
    private val analytics: AnalyticsTracker,
    private val sessionRepository: SessionRepository,
    private val selectedFlowUseCase: SelectedFlowUseCase
) : SoftposActionPresenter<AttestationView>(
    attestationUseCase.cardReaderViewModel.scope,
    attestationUseCase.cardReaderViewModel.flowEngine
) {

    /**
     * Set to false only when the PRESENT_CARD UI event arrives, and nothing in this class sets it
     * back, so after that point the filter in collectMpocEvents drops every event.
     */
    private var isCollecting: Boolean = true

    override fun attachView(view: AttestationView) {
        super.attachView(view)
        // Reopens the failure gate on every attach so the first error after a new view is handled
        // again.
        canHandleEvent = true
        // Each attach launches its own collector on the shared scope.
        scope.launch {
            collectMpocEvents()
        }
    }

    /**
     * Runs the same prepare, authenticate and reset sequence, in that order, that resetListener
     * uses to recover from an ErrorEvent.
     */
    fun retry() {
        scope.launch {
            with(attestationUseCase.mpocUseCase) {
                prepare()
                authenticate()
                reset()
            }
        }
    }

    /**
     * Events that arrive while no view is attached, or after isCollecting turns false, are dropped
     * by the filter rather than buffered.
     */
    private suspend fun collectMpocEvents() {
        attestationUseCase.mpocUseCase.observeEvents()
            .filter { view != null && isCollecting }
            .collect { event ->
                when (event) {
                    InitEvent -> {
                        // The session id falls back to an empty string when the use case has none
                        // yet.
                        analytics.trackStepWithDetails(
                            "init",
                            selectedFlowUseCase.flow(),
                            attestationUseCase.mpocUseCase.sessionId() ?: "",
                            ""
                        )
                        analytics.trackEvent()
                    }

                    StartEvent -> {
                        // Records the "init" step a second time, without the session id.
                        analytics.trackStep("init", selectedFlowUseCase.flow(), "")
                        analytics.trackEvent()
                    }

                    // Processing events are ignored: nothing is tracked and the gate is untouched.
                    ProcessingEvent -> Unit

                    is FinishEvent -> {
                        // A finished session reopens the failure gate before the duration is
                        // tracked and the use case is told to finish.
                        canHandleEvent = true
                        analytics.trackStepWithDetails(
                            "finish",
                            selectedFlowUseCase.flow(),
                            attestationUseCase.mpocUseCase.sessionId() ?: "",
                            event.duration.toString()
                        )
                        analytics.trackEvent()
                        attestationUseCase.mpocUseCase.finish()
                    }

                    is PaymentSessionEvent -> {
                        // Card type and amount are read with safe casts, so a missing or mistyped
                        // field becomes null and falls back below.
                        val cardType = getField(Fields.CARD_TYPE) as? CardType
                        val transactionAmount = getField(Fields.AMOUNT) as? BigDecimal
                        val userIdentityRepository =
                            attestationUseCase.cardReaderViewModel.userIdentityRepository
                        val buyer = userIdentityRepository.userId() ?: "buyer"
                        val savedPos =
                            attestationUseCase.cardReaderViewModel.savedPosRepository.savedPos()
                        // When no saved POS exists, toString on the null store id yields the text
                        // "null".
                        val point = savedPos?.storeId.toString()
                        // Falls back to NumberConverter.INT_ZERO when there is no saved POS or
                        // posId.
                        val cashier = savedPos?.posId?.toInt() ?: NumberConverter.INT_ZERO.toInt()
                        // Unlike the fields above, this cast is unchecked, so the installments
                        // field must hold an InstallmentCost or the cast throws and ends the
                        // collection.
                        val installmentCost = getField(Fields.INSTALLMENTS) as InstallmentCost

                        // An absent or empty description becomes "Concepto".
                        val concept = ((getField(Fields.DESCRIPTION) as? String) ?: "").ifEmpty {
                            "Concepto"
                        }
                        val installments = installmentCost.installment.toString()
                        // With no card type in the flow, the session is sent as a credit card
                        // flow.
                        val paymentFlowType = cardType?.name ?: CardType.CREDIT_CARD.name

                        val trxId = sessionRepository.transaction().token
                        // Any comma in the formatted amount is replaced by a dot, so formatted
                        // text "1500,50" would be sent as "1500.50". A missing amount is sent as
                        // BigDecimal.ZERO's text.
                        val amount = if (transactionAmount != null) {
                            transactionAmount.formatAmount()
                                .replace(",", ".", ignoreCase = false)
                        } else {
                            BigDecimal.ZERO.toString()
                        }

                        // The installment copy is computed every time, but it is sent only when
                        // i6.m of the installment count exceeds 1; otherwise copy is null.
                        val copy = attestationUseCase.cardReaderViewModel.formatInstallment(installments)

                        MpocSessionRequest(
                            concept = concept,
                            installments = installmentCost.installment,
                            paymentFlowType = paymentFlowType,
                            point = point,
                            trxId = trxId,
                            cashier = cashier,
                            transactionAmount = amount,
                            buyer = buyer,
                            copy = if (i6.m(installmentCost.installment) > 1) copy else null
                        ).let {
                            // startSession runs in its own coroutine so the collector keeps
                            // receiving events. As a result, the "finish" step below is tracked
                            // without waiting for the session to start.
                            scope.launch {
                                attestationUseCase.mpocUseCase.startSession(it)
                            }
                        }
                        analytics.trackStep("finish", selectedFlowUseCase.flow(), event.duration.toString())
                        analytics.trackEvent()
                    }

                    is TransactionUiEvent -> {
                        // The PRESENT_CARD UI event marks attestation as complete; every other UI
                        // event goes through the failure gate.
                        if (event.uiEvent == MpocTransactionUiEvent.PRESENT_CARD) {
                            canHandleEvent = true
                            isCollecting = false
                            // The ready flag is written before next() so it is already in the flow
                            // fields when next() runs. The view is finished only after that.
                            setField(SdkFields.ATTESTATION_READY, true)
                            next()
                            runView {
                                finishView()
                            }
                        } else {
                            // Other UI events enter handleEvent, whose else branch sends them to
                            // trackPointTapError.
                            handleEvent(event)
                        }
                    }

                    is ErrorEvent,
                    is CancelEvent,
                    is SessionFailureEvent,
                    is TerminalFailureEvent
                    -> handleEvent(event)

                    else ->
                        trackPointTapError(event)
                }
            }
    }

    /**
     * One-shot gate. The first event passed to handleEvent closes it, and it reopens only on
     * attachView, FinishEvent or PRESENT_CARD.
     */
    private var canHandleEvent = true
    /**
     * An ErrorEvent or CancelEvent arriving while the gate is open triggers recovery without being
     * tracked. Any event arriving while the gate is closed is tracked as an error instead.
     */
    private suspend fun handleEvent(
        event: MpocEvent,
    ) {
        if (canHandleEvent) {
            // The gate is closed before the when runs, so even events that land in the else branch
            // use up the single allowed handling.
            canHandleEvent = false
            when (event) {
                is RetryEvent -> attestationUseCase.mpocUseCase.reset()

                is ResetEvent -> attestationUseCase.mpocUseCase.finish()

                is ErrorEvent,
                is CancelEvent -> {
                    // Recovery depends on the event type, so the event is passed on unchanged.
                    resetListener(event)
                }

                else ->
                    trackPointTapError(event)
            }
        } else {
            trackPointTapError(event)
        }
    }

    /**
     * Errors are retried with prepare, authenticate and reset. Session failures and cancels end
     * the session with prepare and finish. Any other event does nothing.
     */
    private suspend fun resetListener(event: MpocEvent) {
        when (event) {
            is ErrorEvent -> with(attestationUseCase.mpocUseCase) {
                prepare()
                authenticate()
                reset()
            }

            is SessionFailureEvent,
            is CancelEvent -> with(attestationUseCase.mpocUseCase) {
                prepare()
                finish()
            }

            else -> Unit
        }
    }

    /**
     * Fallback triple in the order code, category, reason, which trackPointTapError destructures
     * positionally.
     */
    private fun defaultErrorValues() = arrayOf(
        SoftposCxErrorCode.GENERIC_ERROR.toString(),
        ErrorDomainWrapper(xa.h(SoftposCxErrorCode.GENERIC_ERROR)),
        "GENERIC REASON"
    )

    /**
     * Builds the same code, category, reason triple from an ErrorEvent, picking the first case
     * that applies.
     */
    private fun errorValues(event: ErrorEvent): Array<out Any?> {
        with(event) {
            val rootCause = error
                ?: return errorMessage?.let {
                    arrayOf(
                        it,
                        ErrorDomainWrapper(xa.h(SoftposCxErrorCode.GENERIC_ERROR)),
                        it
                    )
                } ?: defaultErrorValues()

            when (rootCause) {
                is MyPinPadException -> {
                    // Only a MyPinPadException whose cause is NETWORK_ERROR gets its own category.
                    // Any other exception falls through to the message-based cases below.
                    if (rootCause.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR) {

                        return arrayOf(
                            MyPinPadExceptionCause.NETWORK_ERROR.name,
                            ModuleInstallErrorUnknown,
                            rootCause.message
                        )
                    }
                }
            }

            // With no errorMessage, the code is the first 16 characters of the cause's message, so
            // "Timeout while connecting" becomes "Timeout while co". The reason is the exception's
            // own message, and "NULL" stands in for either one when it is missing.
            return when (errorMessage == null) {
                true -> arrayOf(
                    rootCause.cause?.message?.take(16) ?: "NULL",
                    ErrorDomainWrapper(xa.h(SoftposCxErrorCode.GENERIC_ERROR)),
                    rootCause.message ?: "NULL"
                )

                // With an errorMessage, the thrown error is ignored and the message serves as both
                // code and reason.
                false -> errorMessage?.let {
                    arrayOf(
                        it,
                        ErrorDomainWrapper(xa.h(SoftposCxErrorCode.GENERIC_ERROR)),
                        it
                    )
                } ?: defaultErrorValues()
            }
        }
    }

    /**
     * Maps any event to a code, category, reason triple, reports it to analytics and shows the
     * category on the view. The code must be a String and the category an ErrorCategory, or the
     * casts below throw.
     */
    private fun trackPointTapError(event: MpocEvent) {
        val (code, category, reason) =
            when (event) {
                is TerminalFailureEvent ->
                    event.cause.let { cause ->
                        arrayOf(
                            cause.name,
                            when (cause) {
                                // A failed attestation is reported as a security error.
                                TerminalFailureCause.ATTESTATION_FAILURE ->
                                    SecurityError

                                // Both of these causes share the same wrapped ErrorCode.
                                TerminalFailureCause.UNSUPPORTED_ANDROID_OS_VERSION,
                                TerminalFailureCause.INTERNAL_ERROR ->
                                    ErrorDomainWrapper(ErrorCode("PTS", "02"))

                                // Terminal network failures use the same category as the MyPinPad
                                // network error.
                                TerminalFailureCause.NETWORK_ERROR ->
                                    ModuleInstallErrorUnknown
                            },
                            event.error?.message ?: ""
                        )
                    }

                is SessionFailureEvent ->
                    event.cause.let { cause ->
                        arrayOf(
                            cause.name,
                            when (cause) {
                                // A configuration hash mismatch is reported as an unknown error.
                                SessionFailureCause.CONFIGURATION_VALIDATION_HASH_FAILURE ->
                                    UnknownError

                                // Deactivated and internal session failures share one wrapped
                                // ErrorCode, distinct from the terminal one above.
                                SessionFailureCause.DEACTIVATED,
                                SessionFailureCause.INTERNAL_ERROR ->
                                    ErrorDomainWrapper(ErrorCode("PTS", "04"))

                                // Session connection errors use ModuleInstallErrorUnknown, like
                                // the other network cases.
                                SessionFailureCause.NETWORK_CONNECTION_ERROR ->
                                    ModuleInstallErrorUnknown

                                // NFC errors are shown with the NFC-disabled category.
                                SessionFailureCause.NFC_ERROR ->
                                    NfcDisabledError

                                // Device state failures share the security category with
                                // attestation failures.
                                SessionFailureCause.DEVICE_STATE_FAILURE ->
                                    SecurityError
                            },
                            event.error?.message ?: ""
                        )
                    }

                is ValidationFailureEvent ->
                    event.cause.let { cause ->
                        arrayOf(
                            cause.name,
                            la.f(cause),
                            event.error?.message ?: ""
                        )
                    }

                is ErrorEvent -> errorValues(event)

                else -> defaultErrorValues()
            }

        // The path is set before the event data, and both before trackEvent, so the error is sent
        // under "softpos/sdk/error" with all four attributes.
        analytics.apply {
            setPath("softpos/sdk/error")
            setEventData(
                EventData().apply {
                    // The reason goes through toString, so a null reason from errorValues is sent
                    // as "null" text.
                    m0.b(this, "code", code as String)
                    m0.b(this, "reason", reason.toString())
                    m0.b(this, "category", ErrorMapper.categoryName(category as ErrorCategory))
                    m0.b(this, "sdk", selectedFlowUseCase.flow())
                }
            )
            trackEvent()
        }

        // The view shows the same category that was just reported, so the screen and the analytics
        // event agree.
        runView {
            showErrorCategory(category as ErrorCategory)
        }
    }
}
