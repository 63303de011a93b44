/*
 * Presents a tap-to-pay card-reading screen by reacting to the terminal's transaction event stream
 * and turning each event into view updates, analytics and flow fields. Attaching the view starts
 * collecting events. A terminal-ready event opens a session, and a session-created or
 * session-ready event builds a payment request from flow fields and starts the transaction. Later
 * events are prompts, success, failure, decline or cancel. Success writes the payment result into
 * the flow state. Failures and declines show an error, a snackbar or a rejection screen, or
 * restart the session. Every transaction-ending branch stops the transaction through the use case.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import android.os.Bundle
import com.bugsnag.android.repackaged.dslplatform.json.NumberConverter
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.k7
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeInfo
import com.quanerex.android.mpoc.datasource.model.MpocSessionClosed
import com.quanerex.android.mpoc.datasource.model.MpocSessionCreated
import com.quanerex.android.mpoc.datasource.model.MpocSessionCreating
import com.quanerex.android.mpoc.datasource.model.MpocSessionReady
import com.quanerex.android.mpoc.datasource.model.MpocTerminalReady
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelled
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclined
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionError
import com.quanerex.android.mpoc.datasource.model.MpocTransactionEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailure
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionIdle
import com.quanerex.android.mpoc.datasource.model.MpocTransactionSuccess
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUi
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.quanerex.android.mpoc.datasource.response.SessionResponse
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.presentation.PaymentRejectionMapper
import com.mercadopago.android.isp.point.softpos.app.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SoftposError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SoftposGenericError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SoftposNetworkError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.TtpErrorMapper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.CardReaderTtpAnalytics
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.withdraw.TransactionDetails
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.factory.PostPaymentsRejectedMessagesFactory
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * The base presenter is built from the flow manager and flow state repository held in
 * cardReaderUseCase.dependencies.
 */
class CardReaderTtpPresenter(private val cardReaderUseCase: CardReaderUseCase,
                             private val paymentRepository: PaymentRepository,
                             private val analytics: CardReaderTtpAnalytics,
                             private val sessionRepository: SessionRepository,
                             private val selectedFlowUseCase: SelectedFlowUseCase
) : SoftposActionPresenter<CardReaderTtpView>(
    cardReaderUseCase.dependencies.flowManager,
    cardReaderUseCase.dependencies.flowStateRepository
) {

    /**
     * Set to false after the first discovery-timeout snackbar and not set back anywhere in this
     * class, so only the first such timeout per presenter gets the snackbar.
     */
    private var canShowTimeoutSnackbar = true

    /**
     * Event collection starts only after super.attachView, so the view exists before any event
     * handler calls runView.
     */
    override fun attachView(view: CardReaderTtpView) {
        super.attachView(view)
        listenTerminalStatus()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // Both calls run in one coroutine in the order written, so the transaction is stopped
        // before the reader is disconnected.
        scope.launch {
            cardReaderUseCase.transactionUseCase.stopTransaction()
            cardReaderUseCase.transactionUseCase.disconnect()
        }
    }

    private fun disposeSession() {
        scope.launch { cardReaderUseCase.transactionUseCase.stopTransaction() }
    }

    private fun stopTransaction() {
        scope.launch { cardReaderUseCase.transactionUseCase.stopTransaction() }
    }

    /**
     * Hands the state and the selected SDK to u7.n under the keys "state" and "sdk", then sends a
     * view hit on the fixed card-reader path.
     */
    fun trackStateView(state: String) {
        val sdk = selectedFlowUseCase.getSelectedSdk()
        analytics.setPath("softpos/sdk/card_reader")
        val eventData = TrackData()
        u7.n(eventData, "state", state)
        u7.n(eventData, "sdk", sdk)
        analytics.setEventData(eventData)
        analytics.trackView()
    }

    private fun listenTerminalStatus() {
        scope.launch {
            // The repository is cast to CardReaderRepositoryImpl, so any other implementation
            // throws ClassCastException here.
            val transactionEvents = (cardReaderUseCase.transactionUseCase.repository as CardReaderRepositoryImpl)
                .dataSource.getTransactionEvents()
            // Errors of the event stream are only logged
            val safeEvents = kotlinx.coroutines.f.y(
                kotlinx.coroutines.flow.o(kotlinx.coroutines.flow.i0(transactionEvents)) { error ->
                    timber.log.Timber.e(error)
                }
            )
            kotlinx.coroutines.f.u(safeEvents) { event ->
                handleTerminalEvent(event)
            }
        }
    }

    /**
     * Maps each terminal event to one reaction. Session-created and session-ready both start the
     * payment, and idle or unlisted events are ignored.
     */
    private suspend fun handleTerminalEvent(event: MpocTransactionEvent) {
        timber.log.Timber.d("Event received: $event")
        when (event) {
            is MpocTerminalReady -> startSession()
            is MpocSessionCreated -> startPayment()
            is MpocTransactionUi -> when (event.uiEvent) {
                // HOLD_STILL tracks the "loading" state and emits its own event inline. The two
                // present-card prompts go through showViewByEvent and track "waiting".
                MpocTransactionUiEvent.HOLD_STILL -> runView {
                    trackStateView("loading")
                    onEvent("Approximate Card")
                }
                MpocTransactionUiEvent.PRESENT_CARD -> showViewByEvent("waiting", "Start Transaction")
                MpocTransactionUiEvent.PRESENT_CARD_AGAIN -> showViewByEvent("waiting", "Start Transaction Again")
                // The "processing" view is tracked outside runView, so it is sent even when no
                // view is attached.
                MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> {
                    trackStateView("processing")
                    runView { onEvent("Processing Payment") }
                }
                else -> {
                }
            }
            is MpocTransactionIdle -> {
            }
            is MpocSessionClosed -> cardReaderUseCase.transactionUseCase.disconnect()
            is MpocTransactionError -> {
                // MpocTransactionError is neither a failure nor a decline, so
                // trackTransactionError records it under the default "PTS06" code with message
                // "not_apply".
                trackTransactionError(event)
                cardReaderUseCase.transactionUseCase.disconnect()
                runView {
                    // Only a MyPinPadException whose cause is NETWORK_ERROR shows the network
                    // error screen. Every other error, including non-pin-pad ones, becomes "Event
                    // Failure".
                    val pinPadError = event.error as? MyPinPadException
                    if (pinPadError != null) {
                        if (pinPadError.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR) {
                            (this as SoftposActionActivity).showSoftposError(SoftposNetworkError)
                        } else {
                            onEvent("Event Failure")
                        }
                    } else {
                        onEvent("Event Failure")
                    }
                }
            }
            is MpocTransactionSuccess -> {
                // The session result is written to the flow fields before the view is told
                // "Transaction Complete".
                saveSessionResult(event.session)
                cardReaderUseCase.transactionUseCase.stopTransaction()
                runView { onEvent("Transaction Complete") }
            }
            is MpocTransactionFailure -> {
                // Tracking for failures happens inside handleTransactionFailure, because the
                // timeout snackbar path tracks under its own code.
                cardReaderUseCase.transactionUseCase.stopTransaction()
                runView { handleTransactionFailure(this, event) }
            }
            is MpocTransactionDeclined -> {
                trackTransactionError(event)
                // An online decline shows the rejection screen built from the payment's
                // statusDetail. Any other decline cause goes through k7.d to a softpos error. Both
                // paths then stop the transaction.
                if (event.cause == MpocTransactionDeclinedCause.ONLINE_DECLINED) {
                    val paymentResponse = PaymentPostResponse()
                    paymentResponse.statusDetail = event.payment?.statusDetail
                    runView { showPaymentRejected(this, paymentResponse) }
                } else {
                    runView { (this as SoftposActionActivity).showSoftposError(k7.d(event.cause)) }
                }
                cardReaderUseCase.transactionUseCase.stopTransaction()
            }
            is MpocTransactionCancelled -> {
                cardReaderUseCase.transactionUseCase.stopTransaction()
                // When the user cancels on the pin pad, a new session is opened instead of leaving
                // the screen. Every other cancel reason reports "Transaction Canceled".
                if (event.reason == MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD) {
                    scope.launch { cardReaderUseCase.transactionUseCase.startSession() }
                } else {
                    runView { onEvent("Transaction Canceled") }
                }
            }
            is MpocSessionCreating -> runView { onEvent("Creating Session") }
            is MpocSessionReady -> startPayment()
            else -> {
            }
        }
    }

    /**
     * Tracks the given state and forwards the event name to the view, both inside runView.
     */
    private fun showViewByEvent(status: String, event: String) {
        runView {
            trackStateView(status)
            onEvent(event)
        }
    }

    /**
     * Handles three cases in order. A detached pin pad silently restarts the session. The first
     * discovery timeout shows a snackbar. Anything else, including a second timeout, shows the
     * softpos error for the cause. For example, two DISCOVERY_TIMEOUT events give a snackbar and
     * then an error screen.
     */
    private fun handleTransactionFailure(view: CardReaderTtpView, event: MpocTransactionFailure) {
        if (event.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR) {
            trackTransactionError(event)
            scope.launch { cardReaderUseCase.transactionUseCase.startSession() }
            return
        }
        if (event.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && canShowTimeoutSnackbar) {
            // The "card not detected" snackbar is shown only once per presenter
            canShowTimeoutSnackbar = false
            // The snackbar path sends its own tracking code "DISCOVERY_TIMEOUT_SB" instead of the
            // cause name, so it does not call trackTransactionError.
            val timeoutError = k7.e(event.cause)
            analytics.trackError(
                "DISCOVERY_TIMEOUT_SB",
                TtpErrorMapper.toTrackingError(timeoutError),
                "Timeout Snackbar",
                selectedFlowUseCase.getSelectedSdk()
            )
            analytics.trackEvent()
            // Requires the view to be a CardReaderTtpActivity, because the snackbar is attached to
            // its card reader container.
            val activity = view as CardReaderTtpActivity
            val container = activity.binding.containerCardReader
            val snackbar = AndesSnackbar(
                activity,
                container,
                AndesSnackbarType.NEUTRAL,
                activity.getString(R.string.softpos_card_not_detected),
                AndesSnackbarDuration.SHORT
            )
            snackbar.k(CardNotDetectedSnackbarListener(activity))
            snackbar.o()
            return
        }
        trackTransactionError(event)
        (view as SoftposActionActivity).showSoftposError(k7.e(event.cause))
    }

    /**
     * Starts from the factory's rejected-payment model for the site and card type. Then it
     * replaces the title, message and, when present, the image with the entry
     * PaymentRejectionMapper returns for the statusDetail. The primary button is pointed at
     * card-type selection before the error is shown and this activity is finished.
     */
    private fun showPaymentRejected(view: CardReaderTtpView, paymentResponse: PaymentPostResponse) {
        val activity = view as CardReaderTtpActivity
        val siteId = AuthenticationFacade.getSiteId()
        val cardType = activity.presenter.getField(Fields.CARD_TYPE) as? CardType
        val viewErrorModel = PostPaymentsRejectedMessagesFactory
            .createMessages(siteId, cardType, paymentResponse).viewErrorModel
        // A null statusDetail is passed to the mapper as an empty string.
        val rejection = PaymentRejectionMapper.map(paymentResponse.statusDetail ?: "")
        viewErrorModel.errorTitle = activity.getString(rejection.title)
        rejection.image?.let { viewErrorModel.errorImage = it }
        viewErrorModel.errorMessage = activity.getString(rejection.message)
        viewErrorModel.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        val extras = viewErrorModel.errorPrimaryButton.extras
        val presenter = activity.presenter
        // The button extras receive FLOW set to "ttp" plus the entries of the bundle k7.c builds
        // from the activity's presenter.
        val bundle = Bundle(0)
        bundle.putString("FLOW", "ttp")
        bundle.putAll(k7.c(presenter))
        extras.putAll(bundle)
        // The error is shown through the flow manager before finishView, so it is raised while
        // this activity is still open.
        activity.presenter.cardReaderUseCase.dependencies.flowManager.showError(viewErrorModel, false)
        activity.finishView()
    }

    /**
     * Copies the session response into the flow state. The same meliSessionId fills both of
     * PocInfo's first two slots, and a missing point interaction gives an empty type.
     */
    private fun saveSessionResult(response: SessionResponse) {
        val info = PocInfo(
            response.meliSessionId,
            response.meliSessionId,
            response.pointInteraction?.type ?: "",
            response.productId
        )
        // The per-installment amount takes priority, rounded half-up to two decimals (33.335
        // becomes 33.34). AMOUNT is used only when INSTALLMENTS or its amount is missing.
        val installments = getField(Fields.INSTALLMENTS) as? InstallmentCost
        val amount = installments?.installmentAmount?.setScale(2, RoundingMode.HALF_UP)
            ?: getField(Fields.AMOUNT) as? BigDecimal
        // With neither value available, no PAYMENT_RESPONSE is written, but the other fields below
        // are still set.
        if (amount != null) {
            val paymentResponse = PaymentPostResponse()
            // A response without a payment gives paymentId 0 and null status fields.
            paymentResponse.paymentId = response.payment?.id ?: 0L
            paymentResponse.transactionDetails = TransactionDetails()
            paymentResponse.transactionDetails.netReceivedAmount = amount
            paymentResponse.status = response.payment?.status
            paymentResponse.statusDetail = response.payment?.statusDetail
            paymentResponse.authorizationCode = ""
            setField(Fields.PAYMENT_RESPONSE, paymentResponse)
        }
        val payment = response.payment
        // Signature is required only when the payment asks for it, and is false when there is no
        // payment.
        setField(Fields.SIGNATURE_REQUIRED, if (payment != null) payment.requestSignature else false)
        setField(SdkFields.READ_CARD_READY, true)
        setField(SdkFields.SESSION_INFO, info)
        // CARD_SCHEME is set to null when the response has no card scheme.
        setField(SdkFields.CARD_SCHEME, response.cardScheme?.name)
    }

    fun startSession() {
        scope.launch { cardReaderUseCase.transactionUseCase.startSession() }
    }

    /**
     * Builds the MpocSessionRequest from flow fields, the saved POS, the user repository and the
     * session, then starts the transaction in a coroutine.
     */
    private fun startPayment() {
        val cardType = getField(Fields.CARD_TYPE) as? CardType
        val amount = getField(Fields.AMOUNT) as? BigDecimal
        val accessToken = (cardReaderUseCase.dependencies.userRepository as UserRepositoryImpl).getEmail()
        // With no saved POS, the null storeId is turned into the text "null" by toString. The POS
        // id then falls back to NumberConverter.INT_ZERO.
        val storeId = (cardReaderUseCase.dependencies.posRepository as PosRepositoryImpl).getSavedPos()?.storeId.toString()
        val applicationId = (cardReaderUseCase.dependencies.posRepository as PosRepositoryImpl).getSavedPos()?.posId?.toInt()
            ?: NumberConverter.INT_ZERO.toInt()
        // Unlike the other fields, INSTALLMENTS is cast without a fallback, so it must hold an
        // InstallmentCost before a session is created.
        val installments = getField(Fields.INSTALLMENTS) as InstallmentCost
        val description = getField(Fields.DESCRIPTION) as? String
        val installmentsAmount = installments.installment.toString()
        // A missing CARD_TYPE is sent as CREDIT_CARD.
        val paymentType = cardType?.name ?: CardType.CREDIT_CARD.name
        // Both a null and an empty description are sent as "Concepto".
        val finalDescription = description.orEmpty().ifEmpty { "Concepto" }
        val transactionId = (sessionRepository as SessionRepositoryImpl).getSession().transactionId
        // Any commas in the string a8.h yields for the amount are replaced by dots. With no
        // AMOUNT, the string of BigDecimal.ZERO is sent.
        val finalTransactionAmount = amount?.let { a8.h(it).replace(",", ".") } ?: BigDecimal.ZERO.toString()
        // When getEmail returns null, the payer email becomes "buyer".
        val finalPayerMail = accessToken ?: "buyer"
        // A notification URL is requested only when u7.y of the installment count is above 1.
        // Otherwise the request carries null.
        val urlCallback = if (u7.y(installments.installment) > 1) {
            cardReaderUseCase.dependencies.getNotificationUrl(installmentsAmount)
        } else null

        MpocSessionRequest(
            installmentsAmount = installments.installment,
            transactionId = transactionId,
            paymentTypeId = paymentType,
            externalPosId = applicationId,
            externalReference = storeId,
            transactionAmount = finalTransactionAmount,
            description = finalDescription,
            payerEmail = finalPayerMail,
            notificationUrl = urlCallback
        ).let {
            scope.launch {
                (cardReaderUseCase.transactionUseCase.repository as CardReaderRepositoryImpl)
                    .dataSource.startTransaction(it)
            }
        }
    }

    /**
     * Builds the code, error and message for a tracked error. A failure gives its cause name, the
     * k7.e error and the exception message or "not_apply". A decline gives its cause name, the
     * k7.d error and the payment's statusDetail. Any other event gives "PTS06" with the generic
     * PTS/06 error.
     */
    private fun trackTransactionError(errorEvent: MpocTransactionEvent) {
        val defaultError: SoftposError = SoftposGenericError(ErrorCodeInfo("PTS", "06"))
        val (statusCode, status, errorMessage) = when (errorEvent) {
            is MpocTransactionFailure -> Triple(errorEvent.cause.name,
                k7.e(errorEvent.cause),
                errorEvent.error?.message ?: "not_apply")

            is MpocTransactionDeclined -> Triple(errorEvent.cause.name,
                k7.d(errorEvent.cause),
                errorEvent.payment?.statusDetail)

            else -> Triple("PTS06",
                defaultError,
                "not_apply")
        }

        // A null statusDetail is sent as the text "null" by toString. A status that is not a
        // SoftposError falls back to the generic error.
        analytics.run {
            trackError(
                statusCode,
                TtpErrorMapper.toTrackingError(status as? SoftposError ?: defaultError),
                errorMessage.toString(),
                selectedFlowUseCase.getSelectedSdk()
            )
            trackEvent()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
