/*
 * Drives the tap-to-pay card reader from attestation into a payment session by reacting to the
 * reader's event stream and reporting failures to analytics and the view. attachView starts
 * collecting events from the card reader data source. A FinishEvent starts the transaction, a
 * CardEvent builds an MpocSessionRequest from flow fields and repositories and opens a session,
 * and a PRESENT_CARD event marks attestation ready and advances the flow. The collector and
 * handleEvent share the isFirstEvent and resultEnabled flags, which decide whether a failure
 * triggers recovery, is only tracked, or is ignored.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import com.bugsnag.android.repackaged.dslplatform.json.NumberConverter
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.k7
import com.google.android.gms.internal.mlkit_vision_common.m7
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.errorhandler.v2.utils.ErrorCode
import com.quanerex.android.mpoc.datasource.model.CardEvent
import com.quanerex.android.mpoc.datasource.model.ExceptionEvent
import com.quanerex.android.mpoc.datasource.model.FinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.OtherFailureEvent
import com.quanerex.android.mpoc.datasource.model.PresentCardEvent
import com.quanerex.android.mpoc.datasource.model.ProcessingEvent
import com.quanerex.android.mpoc.datasource.model.ReadyEvent
import com.quanerex.android.mpoc.datasource.model.RequestFailureEvent
import com.quanerex.android.mpoc.datasource.model.ResumeEvent
import com.quanerex.android.mpoc.datasource.model.RetryEvent
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.SessionFailureEvent
import com.quanerex.android.mpoc.datasource.model.StartEvent
import com.quanerex.android.mpoc.datasource.model.TerminalFailureCause
import com.quanerex.android.mpoc.datasource.model.TerminalFailureEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ConfigurationError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorDetail
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NetworkError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NfcError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SecurityError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.ErrorMapper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackingEvent
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The flow manager and flow state repository passed to the base class come from
 * attestationUseCase.dependencies, so getField, setField and next here read and advance that
 * shared flow state.
 */
class AttestationPresenter(
    private val attestationUseCase: AttestationUseCases,
    private val analytics: TtpAnalytics,
    private val sessionRepository: SessionRepository,
    private val selectedFlowUseCase: SelectedFlowUseCase
) : SoftposActionPresenter<AttestationView>(
    attestationUseCase.dependencies.flowManager,
    attestationUseCase.dependencies.flowStateRepository
) {
    // While set, the next failure restarts the reader instead of being reported
    private var isFirstEvent = true
    // Cleared once the card can be presented, so later events are ignored
    private var resultEnabled: Boolean = true

    override fun attachView(view: AttestationView) {
        super.attachView(view)
        // Re-arming the flag on every attach gives each attached view a fresh recovery attempt
        // before failures are reported.
        isFirstEvent = true
        scope.launch {
            collectMpocEvents()
        }
    }

    /**
     * Runs the same full restart as the ExceptionEvent recovery: reset, initialize, then
     * startAttestation, in that order. It leaves isFirstEvent and resultEnabled as they are.
     */
    fun retry() {
        scope.launch {
            with(attestationUseCase.useCases) {
                reset()
                initialize()
                startAttestation()
            }
        }
    }

    private suspend fun collectMpocEvents() {
        // The cast requires the use cases' repository to be a CardReaderRepository; any other
        // implementation throws ClassCastException here.
        val cardReaderRepository = attestationUseCase.useCases.repository as CardReaderRepository
        // Events that arrive while no view is attached, or after resultEnabled is cleared, are
        // dropped rather than queued. collectLatest cancels a still-running handler when a newer
        // event arrives.
        cardReaderRepository.dataSource.getEvents()
            .filter { view != null && resultEnabled }
            .collectLatest { event: MpocEvent ->
                when (event) {
                    ReadyEvent -> {
                        // The session id falls back to an empty string when the data source has
                        // none. The elapsed-time slot is empty because nothing has been timed yet.
                        analytics.setAttestationData(
                            TTP_TAP_INIT,
                            selectedFlowUseCase.getSdk(),
                            cardReaderRepository.dataSource.getSessionId().orEmpty(),
                            ""
                        )
                        analytics.trackEvent()
                    }

                    StartEvent -> {
                        // Transaction-stage tracking takes no session id, unlike the attestation
                        // call for ReadyEvent.
                        analytics.setTransactionData(
                            TTP_TAP_INIT,
                            selectedFlowUseCase.getSdk(),
                            ""
                        )
                        analytics.trackEvent()
                    }

                    // Listed explicitly so processing updates are ignored instead of falling into
                    // the else branch and being tracked as errors.
                    ProcessingEvent -> {}

                    is FinishEvent -> {
                        // Re-arming here gives failures in the transaction phase their own
                        // recovery attempt. Tracking runs before startTransaction, so the finish
                        // event is recorded even if starting fails.
                        isFirstEvent = true
                        analytics.setAttestationData(
                            TTP_TAP_FINISH,
                            selectedFlowUseCase.getSdk(),
                            cardReaderRepository.dataSource.getSessionId().orEmpty(),
                            event.elapsedTime.toString()
                        )
                        analytics.trackEvent()
                        attestationUseCase.useCases.startTransaction()
                    }

                    is CardEvent -> {
                        // Safe casts let a missing or differently typed card type or amount fall
                        // back to the defaults below.
                        val cardType = getField(Fields.CARD_TYPE) as? CardType
                        val amount = getField(Fields.AMOUNT) as? BigDecimal
                        val customerSso =
                            (attestationUseCase.dependencies.sellerRepository as SellerRepository).getCustomerSso()
                        val posStoreId =
                            (attestationUseCase.dependencies.posRepository as PosRepository).getSavedPos()?.storeId.toString()
                        // Uses the saved POS's posId as an Int, or 0 when no POS is saved.
                        val posId = (attestationUseCase.dependencies.posRepository as PosRepository).getSavedPos()
                            ?.let {
                                it.posId.toInt()
                            }
                            ?: NumberConverter.INT_ZERO.toInt()
                        // Unlike the neighbouring reads, this is a hard cast: the installments
                        // field must hold an InstallmentCost, or ClassCastException is thrown.
                        val installment = getField(Fields.INSTALLMENTS) as InstallmentCost
                        val description = getField(Fields.DESCRIPTION) as? String
                        val installmentStringToSend = installment.installment.toString()
                        // Defaults applied: card type CREDIT_CARD when none is set. The
                        // description is "Concepto" when it is null or empty, because orEmpty
                        // turns null into "" and ifEmpty then replaces it.
                        val cardTypeToSend = cardType?.name ?: CardType.CREDIT_CARD.name
                        val descriptionToSend = description.orEmpty().ifEmpty { "Concepto" }
                        val orderIdStringToSend = (sessionRepository as FlowRepository).getSession().orderId
                        // The amount is the text from a8.h with commas turned into dots. With no
                        // amount, the string is "0", from BigDecimal.ZERO.
                        val amountCentsToSend = amount?.run {
                            a8
                                .h(this)
                                .replace(",", ".")
                        } ?: BigDecimal.ZERO.toString()
                        // "buyer" is sent when the seller repository returns no customer SSO.
                        val customerSsoToSend = customerSso ?: "buyer"
                        // The installment amount is included only when u7.y of the installment
                        // count exceeds 1. Otherwise the request gets null.
                        val installmentAmountCentsToSend =
                            attestationUseCase.dependencies.getInstallmentAmount(installmentStringToSend)
                                .takeIf { u7.y(installment.installment) > 1 }

                        // The first seven arguments are positional and must stay in the
                        // constructor's parameter order.
                        val request = MpocSessionRequest(
                            descriptionToSend,
                            installment.installment,
                            cardTypeToSend,
                            posStoreId,
                            orderIdStringToSend,
                            posId,
                            amountCentsToSend,
                            customerSso = customerSsoToSend,
                            installmentAmountCents = installmentAmountCentsToSend
                        )
                        // Launched in scope, not in the collector, so a newer event that makes
                        // collectLatest cancel this handler does not cancel the session start.
                        scope.launch {
                            cardReaderRepository.dataSource.startSession(request)
                        }

                        // Runs right after the launch, so the finish is tracked possibly before
                        // startSession has completed.
                        analytics.setTransactionData(
                            TTP_TAP_FINISH,
                            selectedFlowUseCase.getSdk(),
                            event.elapsedTime.toString()
                        )
                        analytics.trackEvent()
                    }

                    is PresentCardEvent -> {
                        when (event.uiEvent) {
                            MpocTransactionUiEvent.PRESENT_CARD -> {
                                // Order matters. Clearing resultEnabled first makes the filter
                                // drop every later event. The ready field is set before next() so
                                // the next flow step sees it, and the view closes last.
                                isFirstEvent = true
                                resultEnabled = false
                                setField(SdkFields.ATTESTATION_READY, true)
                                next()
                                runView { it.finishView() }
                            }

                            else -> {
                                // Any other UI event gets the same first-event recovery check as a
                                // failure.
                                handleEvent(event)
                            }
                        }
                    }

                    is TerminalFailureEvent, is SessionFailureEvent, is OtherFailureEvent, is ExceptionEvent -> {
                        // These failures go through handleEvent, which may recover from them
                        // instead of reporting them.
                        handleEvent(event)
                    }

                    else -> {
                        // Events not matched above skip recovery and are reported straight away.
                        trackPointTapError(event)
                    }
                }
            }
    }

    /**
     * Only the first event after the flag is armed gets a chance to recover, and the flag is
     * cleared whatever that event's type. Example: a TerminalFailureEvent that arrives first uses
     * up the attempt and is reported. A following ExceptionEvent is then reported too, instead of
     * restarting the reader.
     */
    private suspend fun handleEvent(event: MpocEvent) {
        if (isFirstEvent) {
            isFirstEvent = false
            when (event) {
                is RetryEvent -> {
                    attestationUseCase.useCases.startAttestation()
                    return
                }

                is ResumeEvent -> {
                    attestationUseCase.useCases.startTransaction()
                    return
                }

                is ExceptionEvent, is OtherFailureEvent -> {
                    resetListener(event)
                    return
                }

                else -> {}
            }
        }
        trackPointTapError(event)
    }

    /**
     * An ExceptionEvent gets a full restart including attestation. OtherFailureEvent and
     * SessionFailureEvent only reset and restart the transaction, without attesting again.
     */
    private suspend fun resetListener(event: MpocEvent) {
        with(attestationUseCase.useCases) {
            when (event) {
                is ExceptionEvent -> {
                    reset()
                    initialize()
                    startAttestation()
                }

                is OtherFailureEvent, is SessionFailureEvent -> {
                    reset()
                    startTransaction()
                }

                else -> {}
            }
        }
    }

    /**
     * Maps the event to a code, category and reason, sends them as a tracking event under the
     * error path, and then shows the category on the view.
     */
    fun trackPointTapError(event: MpocEvent) {
        val (errorCode, category, reason) = when (event) {
            is TerminalFailureEvent -> {
                // Used as an expression over an enum, this when must cover every
                // TerminalFailureCause. INTERNAL_ERROR and UNSUPPORTED_ANDROID_OS_VERSION share
                // error code PTS 02.
                val category = when (event.failureCause) {
                    TerminalFailureCause.ATTESTATION_FAILURE -> SecurityError
                    TerminalFailureCause.NETWORK_ERROR -> NetworkError
                    TerminalFailureCause.INTERNAL_ERROR -> ErrorDetail(
                        ErrorCode("PTS", "02")
                    )

                    TerminalFailureCause.UNSUPPORTED_ANDROID_OS_VERSION -> ErrorDetail(
                        ErrorCode("PTS", "02")
                    )
                }
                // The code is the cause's enum name. The reason is the error's message, or an
                // empty string when there is no error or no message.
                Triple<String, ErrorCategory, String?>(event.failureCause.name, category, event.error?.message ?: "")
            }

            is SessionFailureEvent -> {
                // Must cover every SessionFailureCause. DEACTIVATED and INTERNAL_ERROR share error
                // code PTS 04.
                val category = when (event.failureCause) {
                    SessionFailureCause.CONFIGURATION_VALIDATION_HASH_FAILURE -> ConfigurationError
                    SessionFailureCause.DEVICE_STATE_FAILURE -> SecurityError
                    SessionFailureCause.NETWORK_CONNECTION_ERROR -> NetworkError
                    SessionFailureCause.NFC_ERROR -> NfcError
                    SessionFailureCause.DEACTIVATED -> ErrorDetail(
                        ErrorCode("PTS", "04")
                    )

                    SessionFailureCause.INTERNAL_ERROR -> ErrorDetail(
                        ErrorCode("PTS", "04")
                    )
                }
                Triple<String, ErrorCategory, String?>(event.failureCause.name, category, event.error?.message ?: "")
            }

            is RequestFailureEvent -> {
                // The code and reason come from the cause name and error message, as in the
                // branches above. The category comes from k7.e of the cause.
                Triple<String, ErrorCategory, String?>(
                    event.failureCause.name,
                    k7.e(event.failureCause),
                    event.error?.message ?: ""
                )
            }

            is ExceptionEvent -> {
                val exception = event.exception
                // Checks run in order. A MyPinPadException with a network cause gives a
                // NetworkError. With no errorMessage, the code is the first 16 characters of the
                // cause's message, or "NULL", and the reason is the exception message, or "NULL".
                // Otherwise errorMessage serves as both code and reason.
                val exceptionInfo: Triple<String, ErrorCategory, String?>? = exception?.let {
                    when {
                        it is MyPinPadException && it.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR ->
                            Triple(MyPinPadExceptionCause.NETWORK_ERROR.name, NetworkError, it.message)

                        event.errorMessage == null -> {
                            Triple(
                                it.cause?.message?.take(16) ?: "NULL",
                                ErrorDetail(m7.f(SoftposCxErrorCode.GENERIC_ERROR)),
                                it.message ?: "NULL"
                            )
                        }

                        else -> {
                            event.errorMessage?.let { message ->
                                Triple(
                                    message,
                                    ErrorDetail(m7.f(SoftposCxErrorCode.GENERIC_ERROR)),
                                    message
                                )
                            }
                        }
                    }
                }
                // When the event carries no exception, errorMessage is used for code and reason.
                // Without either, the generic triple applies.
                exceptionInfo
                    ?: event.errorMessage?.let {
                        Triple(it, ErrorDetail(m7.f(SoftposCxErrorCode.GENERIC_ERROR)), it)
                    }
                    ?: genericErrorInfo()
            }

            else -> {
                genericErrorInfo()
            }
        }
        val categoryName = ErrorMapper.getCategoryName(category)
        // A null reason becomes the text "null", for example a network MyPinPadException whose
        // message is null.
        val reasonText = reason.toString()
        val sdk = selectedFlowUseCase.getSdk()
        // The path is set before the event data is built and tracked, so this event is sent under
        // the error path.
        analytics.setPath("softpos/sdk/error")
        with(analytics) {
            val eventData = TrackingEvent()
            u7.n(eventData, "code", errorCode)
            u7.n(eventData, "reason", reasonText)
            u7.n(eventData, "category", categoryName)
            u7.n(eventData, "sdk", sdk)
            setEventData(eventData)
            trackEvent()
        }
        // The view must be a SoftposActionActivity, or the cast throws.
        runView { (it as SoftposActionActivity).showError(category) }
    }

    companion object {
        /**
         * These stage labels are shared by attestation and transaction tracking.
         */
        private const val TTP_TAP_INIT = "init"
        private const val TTP_TAP_FINISH = "finish"

        /**
         * The code is the GENERIC_ERROR value's toString, the category wraps m7.f of that same
         * value, and the reason is fixed text.
         */
        private fun genericErrorInfo(): Triple<String, ErrorCategory, String?> {
            val code = SoftposCxErrorCode.GENERIC_ERROR
            return Triple(
                code.toString(),
                ErrorDetail(m7.f(code)),
                "GENERIC REASON"
            )
        }
    }
}
