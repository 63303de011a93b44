package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.base

import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.google.android.gms.internal.mlkit_vision_common.u4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.google.android.gms.internal.mlkit_vision_face.P3
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ProcessState
import com.quanerex.android.mpoc.datasource.model.SessionCreated
import com.quanerex.android.mpoc.datasource.model.TerminalFailed
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.model.TransactionDeclined
import com.quanerex.android.mpoc.datasource.model.TransactionFailed
import com.quanerex.android.mpoc.datasource.model.TransactionUiEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.commons.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainFailureType
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.InternalError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NetworkFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpCardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.MyPinPadLoggerImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.DoPayment
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.SoftPosDoPaymentActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.models.ErrorDataSoftPos
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.withdraw.TransactionDetails
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Cart
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.factory.SiteMessagesDispatcher
import com.quanerex.android.authentication.AuthenticationFacade
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Abstract presenter for the tap-to-pay payment step. It collects card reader events while a view
 * is attached and routes each one by type. Subclasses supply logTag and onTransactionEvent. The
 * base presenter shares flowManager and flowStateRepository with paymentUseCase.
 */
abstract class TtpDoPaymentPresenter(
    loggerUseCase: LoggerUseCase,
    private val paymentUseCase: CardReaderDataSource,
    private val ttpPaymentUseCase: TtpCardReaderUseCase,
    private val analytics: SoftposErrorAnalytics,
    sessionRepository: SessionInfoSource,
    private val selectedFlowUseCase: GetSoftposFlowUseCase
) : SoftposActionPresenter<DoPayment>(
    paymentUseCase.flowManager,
    paymentUseCase.flowStateRepository
) {

    private val logger = MyPinPadLoggerImpl(sessionRepository, loggerUseCase)

    /**
     * Starts false. It is set true on attach, and false on detach or once SessionCreated has been
     * handled. The filter in collectEvents reads it for every event.
     */
    private var shouldCollectEvents = false

    override fun detachView(isChangingConfigurations: Boolean) {
        super.detachView(isChangingConfigurations)
        // Disabled after super detaches, so events arriving later are filtered out.
        updateCollectEvents(false)
    }

    override fun attachView(view: DoPayment) {
        super.attachView(view)
        // Collection is enabled before the coroutine launches, so the first event passes the
        // filter.
        updateCollectEvents(true)
        scope.launch {
            // onAttached runs before collection starts, so subclass setup finishes before the
            // first event is handled.
            onAttached()
            collectEvents()
        }
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    open suspend fun onAttached() {}

    /**
     * Prefix for every log line written by this presenter.
     */
    abstract fun logTag(): String

    /**
     * Only a MyPinPadException with cause NETWORK_ERROR maps to NetworkFailure. Every other error,
     * including other MyPinPadException causes, maps to InternalError with GENERIC_ERROR.
     */
    private fun showFailure(event: OnFailure) {
        val error = when (event.error) {
            is MyPinPadException -> {
                if ((event.error as MyPinPadException).myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR) {
                    NetworkFailure
                } else {
                    InternalError(p4.c(SoftposCxErrorCode.GENERIC_ERROR))
                }
            }
            else -> {
                InternalError(p4.c(SoftposCxErrorCode.GENERIC_ERROR))
            }
        }
        showError(error)
    }

    private fun showError(
        error: DomainFailureType
    ) {
        logger.logMessage("${logTag()}.showError: $error")
        runView { screen ->
            screen.showScreenError(error)
        }
    }

    private suspend fun collectEvents() {
        ttpPaymentUseCase.cancelRead()
            // events are dropped while the view is detached
            .filter {
                shouldCollectEvents
            }
            .distinctUntilChanged()
            .collectLatest {
            logger.logMessage("${logTag()} -> Event received: $it. Can be discarded.")
            // TerminalState events go to handleTransactionEvents and ProcessState events to
            // handleTerminalEvents. Any other event type is only logged.
            when (it) {
                is TerminalState -> {
                    handleTransactionEvents(it)
                }

                is ProcessState -> {
                    handleTerminalEvents(it)
                }

                is OnFailure -> handleOnFailureEvent(it)

                else -> {}
            }
        }
    }

    /**
     * Order: analytics first, then restart the reader session, show the error, and finally log
     * with the session id.
     */
    private suspend fun handleOnFailureEvent(event: OnFailure) {
        u4.e(analytics, event, logTag(), selectedFlowUseCase.getSelectedFlow())
        ttpPaymentUseCase.pinColorCardReaderUseCase.startSession()
        showFailure(event)
        logToPtm()
    }

    abstract fun onTransactionEvent(transactionState: TerminalState)

    /**
     * Only TerminalFailed acts: it restarts the reader session and logs. No error screen is shown
     * from here.
     */
    private suspend fun handleTerminalEvents(terminalState: ProcessState) {
        when (terminalState) {
            is TerminalFailed -> {
                ttpPaymentUseCase.pinColorCardReaderUseCase.startSession()
                logToPtm()
                // the result of this check is not used
                listOf("NETWORK_ERROR", "UNSUPPORTED_ANDROID_OS_VERSION").contains(terminalState.cause.name)
            }

            else -> {}
        }
    }

    private suspend fun logToPtm() {
        // When there is no card data, an empty string is logged instead.
        logger.logWithSessionId(ttpPaymentUseCase.readCardData() ?: "")
    }

    /**
     * Every change is logged with the tag.
     */
    fun updateCollectEvents(shouldCollect: Boolean) {
        shouldCollectEvents = shouldCollect
        logger.logMessage("${logTag()}.shouldCollectEvents: $shouldCollectEvents")
    }

    private suspend fun handleTransactionEvents(transactionState: TerminalState) {
        when (transactionState) {
            is SessionCreated -> {
                val sessionResponse = transactionState.response

                val readField = { fieldId: FieldId -> getField(fieldId) }
                val writeField = { fieldId: FieldId, value: Any? -> setField(fieldId, value) }

                // meliSessionId fills both of the first two arguments. A missing point interaction
                // gives an empty type.
                val sessionInfo = PocInfo(
                    sessionResponse.meliSessionId,
                    sessionResponse.meliSessionId,
                    sessionResponse.pointInteraction?.type.orEmpty(),
                    sessionResponse.productId
                )

                val installmentCost = readField(Fields.INSTALLMENTS) as? InstallmentCost
                // Prefer the installment amount, rounded half-up to two decimals (33.335 becomes
                // 33.34). With no InstallmentCost, or a null amount in it, fall back to AMOUNT as
                // stored, unscaled. If neither is a BigDecimal, PAYMENT_RESPONSE is not written at
                // all.
                val netReceivedAmount =
                    installmentCost?.installmentAmount?.setScale(2, RoundingMode.HALF_UP)
                        ?: (readField(Fields.AMOUNT) as? BigDecimal)

                netReceivedAmount?.let { amount ->
                    writeField(
                        Fields.PAYMENT_RESPONSE,
                        PaymentPostResponse().apply {
                            // A missing payment gives id 0 and null status and detail. The
                            // authorization code is always empty at this point.
                            paymentId = sessionResponse.payment?.id ?: 0L
                            transactionDetails = TransactionDetails().apply {
                                this.netReceivedAmount = amount
                            }
                            status = sessionResponse.payment?.status
                            statusDetail = sessionResponse.payment?.statusDetail
                            authorizationCode = ""
                        })
                }

                // With no payment or no flag, no signature is required.
                writeField(Fields.SIGNATURE_REQUIRED, sessionResponse.payment?.requestSignature ?: false)
                writeField(SdkFields.READ_CARD_READY, true)
                writeField(SdkFields.SESSION_INFO, sessionInfo)
                // A null scheme writes null.
                writeField(SdkFields.CARD_SCHEME, sessionResponse.cardScheme?.name)

                // Collection is switched off before the session is recreated and next() runs, so
                // events that arrive during the restart and the navigation are dropped. The order
                // here is: stop collecting, stop then start the reader session, then advance.
                updateCollectEvents(false)
                // recreate the card reader session
                ttpPaymentUseCase.pinColorCardReaderUseCase.stopSession()
                ttpPaymentUseCase.pinColorCardReaderUseCase.startSession()
                next()
            }

            is TransactionUiEvent -> {
            }

            is TransactionDeclined -> {
                // ONLINE_DECLINED builds a full error screen with a retry button. Every other
                // cause is mapped and shown through showError.
                u4.e(analytics, transactionState, logTag(),
                    selectedFlowUseCase.getSelectedFlow())
                when (transactionState.cause) {
                    MpocTransactionDeclinedCause.ONLINE_DECLINED -> {
                        val paymentResponse = PaymentPostResponse().apply {
                            statusDetail = transactionState.detail?.statusDetail
                        }
                        runView { view ->
                            val activity = view as SoftPosDoPaymentActivity
                            // The base error model is built from the site, the card type and the
                            // status detail. Title, message, image and button are overridden
                            // below.
                            val viewErrorModel =
                                SiteMessagesDispatcher.createMessages(
                                    AuthenticationFacade.getSiteId(),
                                    activity.presenter.getField(Fields.CARD_TYPE) as? CardType?,
                                    paymentResponse
                                ).viewErrorModel

                            // A null statusDetail becomes "" and gets the default error. Rate
                            // limit exceeded and insufficient amount share the same title and
                            // message. Only max attempts, bad security code and the default set an
                            // image.
                            val customError = when (paymentResponse.statusDetail ?: "") {
                                "cc_amount_rate_limit_exceeded" ->
                                    ErrorDataSoftPos(
                                        title = R.string.softpos_cc_rejected_insuficient_amount_title,
                                        message = R.string.softpos_cc_rejected_generic_subtitle
                                    )

                                "cc_rejected_bad_filled_card_number",
                                "cc_rejected_other_reason",
                                "cc_rejected_blacklist" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_other_reason_title,
                                    message = R.string.softpos_cc_rejected_generic_subtitle
                                )

                                "cc_rejected_max_attempts" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_max_attempts_title,
                                    message = R.string.softpos_cc_rejected_generic_subtitle,
                                    image = "point_mpos_cpoc_max_attempts"
                                )

                                "cc_rejected_call_for_authorize" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_call_for_authorize_title,
                                    message = R.string.softpos_cc_rejected_call_for_authorize_subtitle
                                )

                                "cc_rejected_high_risk_nfc" -> ErrorDataSoftPos(
                                    title =
                                    R.string.softpos_cc_rejected_high_risk_title_nfc_chip,
                                    message = R.string.softpos_cc_rejected_high_risk_subtitle_nfc_chip
                                )

                                "cc_rejected_high_risk" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_high_risk_title,
                                    message = R.string.softpos_cc_rejected_high_risk_subtitle
                                )

                                "cc_rejected_insufficient_amount" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_insuficient_amount_title,
                                    message = R.string.softpos_cc_rejected_generic_subtitle
                                )

                                "cc_rejected_bad_filled_security_code" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_bad_filled_security_code_title,
                                    message = R.string.softpos_cc_rejected_bad_filled_security_code_subtitle,
                                    image = "point_mpos_cpoc_security_code"
                                )

                                "cc_rejected_bad_filled_date" ->
                                    ErrorDataSoftPos(
                                        title =
                                        R.string.softpos_cc_rejected_bad_filled_date_title,
                                        message = R.string.softpos_cc_rejected_generic_subtitle
                                    )

                                "cc_rejected_invalid_installments" -> ErrorDataSoftPos(
                                    title =
                                    R.string.softpos_cc_rejected_invalid_installments_title,
                                    message = R.string.softpos_cc_rejected_invalid_installments_subtitle
                                )

                                "cc_rejected_card_disabled" -> ErrorDataSoftPos(
                                    title =
                                    R.string.softpos_cc_rejected_card_disabled_title,
                                    message =
                                    R.string.softpos_cc_rejected_card_disabled_subtitle
                                )

                                "cc_rejected_bad_filled_other" -> ErrorDataSoftPos(
                                    title = R.string.softpos_cc_rejected_bad_filled_other_title,
                                    message = R.string.softpos_cc_rejected_bad_filled_other_subtitle
                                )

                                else -> {
                                    ErrorDataSoftPos(
                                        title = R.string.softpos_default_card_error_title,
                                        message = R.string.softpos_default_card_error_subtitle,
                                        image = "mpp_default_card_error"
                                    )
                                }
                            }

                            viewErrorModel.setErrorTitle(activity.getString(customError.title))
                            // The image is replaced only when the mapped entry has one; otherwise
                            // the base model's image stays.
                            customError.image?.let { viewErrorModel.setErrorImage(it) }
                            viewErrorModel.setErrorMessage(activity.getString(customError.message))
                            // Retrying reads the card again. The extras carry what that retry
                            // needs: a fixed "ttp" flow, the amount, a description that is empty
                            // when missing, the cart, and a tip that is null unless it is a
                            // BigDecimal.
                            viewErrorModel.errorPrimaryButton.setAction(ButtonActionType.CARD_READ)
                            val extrasMap = mapOf(
                                "FLOW" to "ttp",
                                "AMOUNT" to
                                        (G4.c(
                                            (activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository,
                                            Fields.AMOUNT
                                        ) as? BigDecimal),
                                "DESCRIPTION" to
                                        (activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository
                                            .getFieldValue(
                                                ((activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository).getFinalFlowState(),
                                                Fields.DESCRIPTION
                                            )?.toString().orEmpty(),
                                "CART" to ((activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository).getFieldValue(
                                    ((activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository).getFinalFlowState(),
                                    Fields.CART
                                ) as? Cart,
                                "TIP_AMOUNT" to ((activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository).getFieldValue(
                                    ((activity.presenter as TtpDoPaymentPresenter).paymentUseCase.flowStateRepository).getFinalFlowState(),
                                    Fields.TIP_AMOUNT
                                ) as? BigDecimal
                            )
                            // The extras are copied key by key from extrasMap into the button
                            // extras.
                            viewErrorModel.errorPrimaryButton.extras.putAll(
                                bundleOf(
                                    "FLOW" to extrasMap["FLOW"],
                                    "AMOUNT" to extrasMap["AMOUNT"],
                                    "DESCRIPTION" to extrasMap["DESCRIPTION"],
                                    "CART" to extrasMap["CART"],
                                    "TIP_AMOUNT" to extrasMap["TIP_AMOUNT"]
                                )
                            )

                            val presenter = activity.presenter as TtpDoPaymentPresenter
                            presenter.logger.logMessage("${presenter.logTag()}.showViewErrorActivity: $viewErrorModel")
                            // The error view is requested before this activity finishes.
                            presenter.paymentUseCase.flowManager.showViewError(viewErrorModel, false)
                            activity.finishView()
                        }
                    }

                    else -> showError(
                        x4.a(
                            transactionState.cause,
                            logTag(),
                            transactionState.detail?.statusDetail.orEmpty()
                        )
                    )
                }
                // The reader session is stopped for every decline cause and is not restarted here,
                // unlike the OnFailure and TerminalFailed paths, which call startSession.
                ttpPaymentUseCase.pinColorCardReaderUseCase.stopSession()
            }

            is TransactionFailed -> {
                // Analytics comes first, then the session is stopped and logged.
                u4.e(analytics, transactionState, logTag(),
                    selectedFlowUseCase.getSelectedFlow())
                ttpPaymentUseCase.pinColorCardReaderUseCase.stopSession()
                logToPtm()
                P3.b(transactionState.cause)
            }
            else -> {
                // Other TerminalState types, apart from TransactionUiEvent, are only logged.
                logToPtm()
            }
        }
        // every event is also handed to the implementation
        onTransactionEvent(transactionState)
    }
}
