/*
 * Runs a tap-to-pay card reading screen. It turns terminal events from the mpoc data source into
 * view updates, flow field writes and analytics. Attaching the view starts a coroutine that
 * collects terminal status events and passes each one to handleTerminalEvent. Depending on the
 * event, that method starts a session, builds and sends a payment request from the flow's fields,
 * stores the payment result, or sends failures and declines to error screens or a snackbar.
 * Detaching the view disposes and then ends the session, and one flag records whether the
 * discovery-timeout snackbar has already been shown.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader

import android.os.Bundle
import com.bugsnag.android.repackaged.dslplatform.json.NumberConverter
import com.google.android.gms.internal.mlkit_vision_barcode.la
import com.google.android.gms.internal.mlkit_vision_common.a0
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.quanerex.android.mpoc.datasource.model.MpocCreatingSession
import com.quanerex.android.mpoc.datasource.model.MpocDiscoveryStart
import com.quanerex.android.mpoc.datasource.model.MpocError
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdle
import com.quanerex.android.mpoc.datasource.model.MpocPaymentRequested
import com.quanerex.android.mpoc.datasource.model.MpocPaymentStart
import com.quanerex.android.mpoc.datasource.model.MpocSessionCreated
import com.quanerex.android.mpoc.datasource.model.MpocSessionEnded
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelled
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclined
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailure
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.quanerex.android.portable_widget.extensions.buildMpocEventBundle
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterAnalytics
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorState
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorUnknown
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NetworkError
import com.mercadopago.android.isp.point.softpos.sdk.data.model.error.ErrorMapper
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.multiplayer.commons.extensions.formatAmount
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.withdraw.TransactionDetails
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.factory.IPostPaymentsRejectedMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.RejectedPaymentMessagesFactory
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.f
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Hands the repository's errorView and activityView to the base presenter. cardReaderUseCase
 * supplies every repository and the mpoc use case that the methods below call.
 */
internal class CardReaderTtpPresenter(
    private val cardReaderUseCase: CardReaderPresenter,
    private val paymentRepository: PaymentRepository,
    private val analyticsTracker: CloseRegisterAnalytics,
    private val sessionRepository: SessionRepository,
    private val selectedFlowUseCase: SelectedFlowUseCase,
) : SoftposActionPresenter<CardReaderView>(
    cardReaderUseCase.repository.errorView,
    cardReaderUseCase.repository.activityView
) {

    // The "card not detected" snackbar is only shown for the first discovery timeout
    private var discoverySnackbarPending = true

    /**
     * Gathers card type, amount, installments and description from the flow fields, plus buyer,
     * store, POS and session ids. It builds an MpocSessionRequest from them and hands it to
     * createPayment. It runs on both MpocPaymentStart and MpocPaymentRequested.
     */
    private fun startPayment() {
        val cardType = (getField(Fields.CARD_TYPE) as? CardType)
        val amount = getField(Fields.AMOUNT) as? BigDecimal

        val buyerId = cardReaderUseCase.repository.userIdentityRepository.getUserId()
        // When there is no saved POS or its storeId is null, calling toString on the null result
        // gives the text "null", not an empty string.
        val storeId = cardReaderUseCase.repository.savedPosRepository.getSavedPos()
            ?.storeId.toString()
        // Falls back to zero when there is no saved POS or its posId is null.
        val posId = cardReaderUseCase.repository.savedPosRepository.getSavedPos()
            ?.posId?.toInt() ?: NumberConverter.INT_ZERO.toInt()

        // This is a hard cast, so a missing or differently typed INSTALLMENTS field throws here,
        // before any request is built.
        val installmentCost = getField(Fields.INSTALLMENTS) as InstallmentCost
        val description = (getField(Fields.DESCRIPTION) as? String ?: "")
        val installments = installmentCost.installment.toString()
        // When the card type field is absent or not a CardType, the request is sent as
        // CREDIT_CARD.
        val cardTypeString = (cardType?.name ?: CardType.CREDIT_CARD.name)
        // An empty or missing description is replaced by "Concepto", so the concept sent is never
        // blank.
        val concept = description.ifEmpty { "Concepto" }
        val sessionId = sessionRepository.getSession().id
        // Every comma in the formatted amount becomes a dot. With no amount, the text of
        // BigDecimal.ZERO, "0", is sent.
        val formattedAmount = amount?.formatAmount()?.replace(",", ".") ?: BigDecimal.ZERO.toString()
        // The installments name is looked up only when i6.m of the installment value exceeds 1;
        // otherwise the request carries null.
        val installmentsName = if (i6.m(installmentCost.installment) > 1) {
            cardReaderUseCase.repository.getInstallmentsName(installments)
        } else {
            null
        }

        val request = MpocSessionRequest(
            concept,
            installmentCost.installment,
            cardTypeString,
            storeId,
            sessionId,
            posId,
            formattedAmount,
            buyerId = buyerId ?: "buyer",
            installmentsName = installmentsName
        )

        // The request is sent in a launched coroutine, so startPayment returns before
        // createPayment runs.
        scope.launch { cardReaderUseCase.mpocUseCase.repository.dataSource.createPayment(request) }
    }

    /**
     * Each attach starts a fresh collector of terminal events.
     */
    override fun attachView(view: CardReaderView) {
        super.attachView(view)
        listenTerminalStatus()
    }

    /**
     * Inside one coroutine, the session is disposed first and only then ended.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        scope.launch {
            cardReaderUseCase.mpocUseCase.disposeSession()
            cardReaderUseCase.mpocUseCase.endSession()
        }
    }

    /**
     * Records an analytics view under the card reader path. The event data holds the given state
     * ("waiting", "loading" or "processing") and the flow name from selectedFlowUseCase.
     */
    fun trackViewState(state: String) {
        with(analyticsTracker) {
            val sdkName = selectedFlowUseCase.currentFlow()
            setPath("softpos/sdk/card_reader")
            val eventData = EventData()
            m0.b(eventData, "state", state)
            m0.b(eventData, "sdk", sdkName)
            setEventData(eventData)
            trackView()
        }
    }

    /**
     * Actions
     */
    fun disposeSession() {
        // Launches the dispose call and returns at once, without waiting for it to finish.
        scope.launch {
            cardReaderUseCase.mpocUseCase.disposeSession()
        }
    }

    /**
     * Called when the terminal reports discovery start, and from the snackbar action after a first
     * discovery timeout.
     */
    fun startSession() {
        scope.launch {
            cardReaderUseCase.mpocUseCase.startSession()
        }
    }

    fun stopTransaction() {
        // Does the same work as disposeSession and only disposes the session.
        scope.launch {
            cardReaderUseCase.mpocUseCase.disposeSession()
        }
    }

    /**
     * Engine events
     */
    private fun listenTerminalStatus() {
        // The map returns each event unchanged. The catch only logs, and because it emits nothing,
        // an upstream error completes the flow quietly and no further events arrive.
        scope.launch {
            val terminalStatus = cardReaderUseCase.mpocUseCase.repository.dataSource.observeTerminalStatus()
                .map { event ->
                    return@map event
                }
                .catch {
                    timber.log.b.d()
                }
            // collectLatest cancels a handleTerminalEvent call that is still suspended, for
            // example in disposeSession, when a newer event arrives.
            certificate.G(terminalStatus)
                .collectLatest { event ->
                    handleTerminalEvent(event)
                }
        }
    }

    /**
     * Tracks the view state and forwards the event text in one runView block, so both happen
     * together.
     */
    private fun showViewByEvent(status: String, event: String) {
        runView { view ->
            trackViewState(status)
            view.onEvent(event)
        }
    }

    /**
     * Dispatches each terminal event to a session action, a view event string, or an error path.
     * MpocIdle and any event type not listed are ignored.
     */
    private suspend fun handleTerminalEvent(event: MpocEvent) {
        event.toString()
        timber.log.b.b()
        when (event) {
            is MpocSessionCreated -> {
                // A created session marks the transaction as finished: the response fills the flow
                // fields that later steps read.
                val response = event.response
                val interaction = response.pointInteraction
                val interactionName = interaction?.type ?: ""

                // PocInfo receives meliSessionId for both of its first two arguments, and an empty
                // interaction type when pointInteraction is null.
                val info = PocInfo(
                    response.meliSessionId,
                    response.meliSessionId,
                    interactionName,
                    response.productId
                )

                val installmentCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
                // The per-installment amount is rounded to two places with HALF_UP, so 33.335
                // becomes 33.34. Without an installment cost, the plain AMOUNT field is used, and
                // if that is absent too, PAYMENT_RESPONSE is not written.
                val finalAmount = installmentCost?.installmentAmount?.setScale(2, RoundingMode.HALF_UP)
                    ?: getField(Fields.AMOUNT) as? BigDecimal

                if (finalAmount != null) {
                    val paymentResponse = PaymentPostResponse().apply {
                        // A missing payment gives id 0, with null status and status detail.
                        paymentId = response.payment?.id ?: 0L
                        transactionDetails = TransactionDetails().apply {
                            netReceivedAmount = finalAmount
                        }
                        status = response.payment?.status
                        statusDetail = response.payment?.statusDetail
                        authorizationCode = ""
                    }

                    setField(Fields.PAYMENT_RESPONSE, paymentResponse)
                }
                // Signature is required only when the payment explicitly asks for it; otherwise
                // false is stored.
                setField(Fields.SIGNATURE_REQUIRED, (response.payment?.requestSignature ?: false))
                setField(SdkFields.READ_CARD_READY, true)
                setField(SdkFields.SESSION_INFO, info)
                setField(SdkFields.CARD_SCHEME, response.cardScheme?.name)

                // The session is disposed before the view hears "Transaction Complete".
                cardReaderUseCase.mpocUseCase.disposeSession()
                runView { view -> view.onEvent("Transaction Complete") }
            }
            is MpocDiscoveryStart -> {
                startSession()
            }
            is MpocPaymentStart -> {
                startPayment()
            }
            is MpocError -> {
                // trackTransactionError has no case for MpocError, so this records the generic
                // PTS06 error. The session is ended before the view is updated.
                trackTransactionError(event)
                cardReaderUseCase.mpocUseCase.endSession()
                // The view is cast to SoftposActionActivity only for a MyPinPadException with the
                // NETWORK_ERROR cause. Every other error shows "Event Failure".
                runView { view ->
                    when (val error = event.error) {
                        is MyPinPadException -> {
                            if (error.myPinPadCause == MyPinPadExceptionCause.NETWORK_ERROR) {
                                (view as SoftposActionActivity).showErrorCategory(NetworkError)
                            } else {
                                view.onEvent("Event Failure")
                            }
                        }
                        else -> {
                            view.onEvent("Event Failure")
                        }
                    }
                }
            }
            is MpocUiEvent -> {
                // Only four UI events change the screen, and any other MpocTransactionUiEvent is
                // ignored.
                when (event.event) {
                    MpocTransactionUiEvent.PRESENT_CARD -> {
                        showViewByEvent("waiting", "Start Transaction")
                    }
                    MpocTransactionUiEvent.PRESENT_CARD_AGAIN -> {
                        showViewByEvent("waiting", "Start Transaction Again")
                    }
                    MpocTransactionUiEvent.HOLD_STILL -> {
                        runView { view ->
                            trackViewState("loading")
                            view.onEvent("Approximate Card")
                        }
                    }
                    // Here the state is tracked outside runView, unlike the other UI event
                    // branches, so the tracking call is made before runView is reached.
                    MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> {
                        trackViewState("processing")
                        runView { view ->
                            view.onEvent("Processing Payment")
                        }
                    }
                    else -> {}
                }
            }
            is MpocTransactionCancelled -> {
                // The session is always disposed first. When the user cancelled the PIN pad, a new
                // session starts instead of showing "Transaction Canceled".
                cardReaderUseCase.mpocUseCase.disposeSession()
                if (event.reason == MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD) {
                    scope.launch { cardReaderUseCase.mpocUseCase.startSession() }
                } else {
                    runView { view -> view.onEvent("Transaction Canceled") }
                }
            }
            is MpocTransactionFailure -> {
                cardReaderUseCase.mpocUseCase.disposeSession()
                handleFailure(event)
            }
            is MpocTransactionDeclined -> {
                // Online declines show the rejected-payment screen built from the response's
                // status detail. Other causes go to the error category chosen by la.e. The session
                // is disposed in both cases after the view work has been queued.
                trackTransactionError(event)
                if (event.cause == MpocTransactionDeclinedCause.ONLINE_DECLINED) {
                    val paymentResponse =
                        PaymentPostResponse().apply { statusDetail = event.response?.statusDetail }
                    runView { view ->
                        showDeclined(view, paymentResponse)
                    }
                } else {
                    runView { view ->
                        (view as SoftposActionActivity).showErrorCategory(la.e(event.cause))
                    }
                }
                cardReaderUseCase.mpocUseCase.disposeSession()
            }
            is MpocIdle -> {
            }
            is MpocSessionEnded -> {
                // Any session-ended event from the terminal is answered by ending the session
                // through the use case.
                cardReaderUseCase.mpocUseCase.endSession()
            }
            is MpocCreatingSession -> {
                // Shows "Creating Session" while the terminal prepares a session.
                runView { view -> view.onEvent("Creating Session") }
            }
            is MpocPaymentRequested -> {
                startPayment()
            }
            else -> {}
        }
    }

    /**
     * Failure handler
     */
    private fun handleFailure(event: MpocTransactionFailure) {
        // Handles failures in three ways. A detached PIN pad restarts the session, the first
        // discovery timeout shows a snackbar, and every other failure, including later timeouts,
        // is tracked and sent to the error category from la.f.
        runView { view ->
            if (event.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR) {
                trackTransactionError(event)
                scope.launch { cardReaderUseCase.mpocUseCase.startSession() }
            } else if (event.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && discoverySnackbarPending) {
                // The flag is cleared before the snackbar appears, so a second timeout takes the
                // error-screen branch.
                discoverySnackbarPending = false
                analyticsTracker.trackError(
                    "DISCOVERY_TIMEOUT_SB",
                    ErrorMapper.map(la.f(event.cause)),
                    "Timeout Snackbar",
                    selectedFlowUseCase.currentFlow()
                )
                analyticsTracker.trackEvent()
                // This branch needs the concrete CardReaderTtpActivity for its binding's
                // containerCardReader and for getString.
                val activity = view as CardReaderTtpActivity
                val snackbar = AndesSnackbar(
                    activity,
                    activity.binding.containerCardReader,
                    AndesSnackbarType.NEUTRAL,
                    activity.getString(R.string.softpos_card_not_detected),
                    AndesSnackbarDuration.SHORT
                )
                snackbar.m { activity.getPresenter().startSession() }
                snackbar.q()
            } else {
                trackTransactionError(event)
                (view as SoftposActionActivity).showErrorCategory(la.f(event.cause))
            }
        }
    }

    /**
     * Sends one error to analytics using three values: a screen name, an error category and an
     * error code. A failure uses its cause name, la.f of the cause, and the error message or
     * "not_apply". A decline uses its cause name, la.e of the cause, and the status detail.
     */
    private fun trackTransactionError(event: MpocEvent) {
        // Generic PTS06 error, used when the event has no cause of its own
        val baseError: ModuleInstallErrorState = ModuleInstallErrorUnknown(ErrorInfo("PTS", "06"))
        // The three values are destructured from an Array<Any?>, so the screen name and category
        // are cast back below.
        val (screenName, errorCategory, errorCode) = when (event) {
            is MpocTransactionFailure -> arrayOf(
                event.cause.name,
                la.f(event.cause),
                event.error?.message ?: "not_apply"
            )
            is MpocTransactionDeclined -> arrayOf(
                event.cause.name,
                la.e(event.cause),
                event.response?.statusDetail
            )
            else -> arrayOf("PTS06", baseError, "not_apply")
        }
        // A category that is not a ModuleInstallErrorState falls back to the generic PTS06 error.
        val error = errorCategory as? ModuleInstallErrorState ?: baseError
        analyticsTracker.trackError(
            screenName as String,
            ErrorMapper.map(error),
            errorCode.toString(),
            selectedFlowUseCase.currentFlow()
        )
        analyticsTracker.trackEvent()
    }

    /**
     * Rejected payment
     */
    private fun showDeclined(
        view: CardReaderView,
        response: PaymentPostResponse,
    ) {
        // Builds the rejected-payment model from the site id, the card type field and the
        // response. It replaces the title, message and, when present, the image with the entry
        // returned by a0.c for the status detail, shows the model and finishes the activity.
        val activity = view as CardReaderTtpActivity
        val errorModel = with(activity) {
            val factory = RejectedPaymentMessagesFactory.INSTANCE as IPostPaymentsRejectedMessagesFactory
            val messages = factory.createMessages(
                AuthenticationFacade.getSiteId(),
                getPresenter().getField(Fields.CARD_TYPE) as? CardType,
                response
            )
            val errorModel = messages.viewErrorModel
            // An absent status detail is looked up as an empty string.
            val statusMessage = a0.c(response.statusDetail ?: "")
            errorModel.errorTitle = getString(statusMessage.title)
            statusMessage.image?.let { image -> errorModel.errorImage = image }
            errorModel.errorMessage = getString(statusMessage.message)

            // The primary button leads back to card type selection. Its extras carry FLOW "ttp"
            // plus the presenter's mpoc event bundle.
            errorModel.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION

            val extras = errorModel.errorPrimaryButton.extras
            val presenter = getPresenter()
            extras.putAll(
                Bundle(0).apply {
                    putString("FLOW", "ttp")
                    putAll(presenter.buildMpocEventBundle())
                }
            )
            errorModel
        }
        // The error is shown before the activity is finished, and both go through the same
        // activity's presenter.
        activity.getPresenter().cardReaderUseCase.repository.errorView.showError(errorModel, false)
        activity.finishView()
    }
}
