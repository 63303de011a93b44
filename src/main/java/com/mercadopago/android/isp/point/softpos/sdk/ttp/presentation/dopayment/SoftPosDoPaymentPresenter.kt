/*
 * Drives the payment step of a tap-to-pay flow. When the view attaches, it reads the card,
 * installment and payment method fields from the flow state and sends them to the card reader data
 * source as a card-scanned request. Only after that does it start collecting terminal statuses.
 * Each status becomes one or more of these: a view call, an analytics error event, an attestation
 * log tagged with the current transaction id, and a payment reset or session clear. The coroutine
 * launched in attachView stays suspended in that collection until the flow ends or the scope is
 * cancelled.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment

import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.v8
import com.google.android.gms.internal.mlkit_vision_common.w8
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.SessionCompleted
import com.quanerex.android.mpoc.datasource.model.TerminalError
import com.quanerex.android.mpoc.datasource.model.TerminalFailed
import com.quanerex.android.mpoc.datasource.model.TerminalStatus
import com.quanerex.android.mpoc.datasource.model.TransactionDeclined
import com.quanerex.android.mpoc.datasource.model.TransactionFailed
import com.quanerex.android.mpoc.datasource.request.MpocCardScannedRequest
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadExceptionCause
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SoftposError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SoftposErrorWrapper
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.TtpPaymentUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.logger.AttestationLogger
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error.TtpErrorMapper
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalytics
import com.mercadopago.android.px.core.presentation.extensions.orZero
import com.mercadopago.payment.flow.fcu.core.log.PointLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SoftPosDoPaymentPresenter(
    loggerUseCase: LoggerUseCase,
    sessionRepository: SessionRepository,
    private val paymentUseCase: CardReaderUseCase,
    private val analytics: TtpAnalytics,
    private val selectedFlowUseCase: SelectedFlowUseCase,
    private val ttpPaymentUseCase: TtpPaymentUseCase
) : SoftposActionPresenter<SoftPosDoPaymentView>(paymentUseCase.flowManager, paymentUseCase.flowStateRepository) {

    /**
     * Screen identifier passed into every error model built here and into the view's transaction
     * error and declined screens.
     */
    private val screenName = "SoftPosDoPaymentPresenter"
    /**
     * Built from the constructor's session repository and logger use case; sendLogToPtm is its
     * only user.
     */
    private val attestationLogger = AttestationLogger(sessionRepository, loggerUseCase)

    override fun attachView(view: SoftPosDoPaymentView) {
        super.attachView(view)

        scope.launch {
            // Precondition: the flow state must already hold these three fields with exactly these
            // types. A null or differently typed value makes a cast throw, so no card-scanned
            // request is sent. In the request, null id, bin or payment type become "", a missing
            // issuer id becomes 0, and a missing installment scheme becomes "REGULAR".
            val cardInformation = getField(Fields.CARD_INFORMATION) as Card
            val installment = getField(Fields.INSTALLMENTS) as InstallmentCost
            val paymentMethod = getField(Fields.PAYMENT_METHOD_SELECTED) as PaymentMethod
            (ttpPaymentUseCase.cardReader as CardReaderRepository).dataSource.onCardScanned(
                MpocCardScannedRequest(
                    paymentMethod.id.orEmpty(),
                    cardInformation.bin.orEmpty(),
                    paymentMethod.paymentTypeId.orEmpty(),
                    installment.installment,
                    paymentMethod.cardIssuer?.id?.toInt().orZero(),
                    installment.installmentsScheme?.name ?: "REGULAR"
                )
            )
            // Runs only after onCardScanned returns, so statuses are listened for only once the
            // reader has the card data.
            listenTerminalStatus()
        }
    }

    private suspend fun listenTerminalStatus() {
        // Null statuses are dropped. An upstream error is only logged, and the flow then
        // completes, so no further statuses arrive. Repeated equal statuses are skipped, and
        // collectLatest cancels the handling of one status when a newer one arrives.
        ttpPaymentUseCase.terminalStatusFlow()
            .filterNotNull()
            .catch { error ->
                PointLogger.error(error.message)
            }
            .distinctUntilChanged()
            .collectLatest { state ->
                PointLogger.debug(state.toString())
                when (state) {
                    is SessionCompleted -> {
                        // The two callbacks show the approved or the pending screen; next() is
                        // called after w8.t returns.
                        w8.t(
                            state.sessionResponse,
                            { runView { it.showPaymentApproved() } },
                            { runView { it.showPaymentPending() } }
                        )
                        next()
                    }
                    is TerminalFailed -> {
                        // The attestation log is sent before the reset. This branch makes no view
                        // call.
                        sendLogToPtm()
                        val failurePaymentCause = state.cause

                        val needAbortSession = listOf(
                            "NETWORK_ERROR",
                            "UNSUPPORTED_ANDROID_OS_VERSION"
                        ).contains(failurePaymentCause.name)
                        resetPayment()
                    }
                    is TerminalError -> {
                        // Tracking and reset run before the view call. The network screen is
                        // chosen only when the error is a MyPinPadException whose cause is
                        // NETWORK_ERROR; every other error gets the model built from
                        // GENERIC_ERROR.
                        trackPointTapError(state)
                        ttpPaymentUseCase.resetPayment()
                        val isNetworkError = (state.error as? MyPinPadException)?.myPinPadCause ==
                            MyPinPadExceptionCause.NETWORK_ERROR
                        if (isNetworkError) {
                            runView { it.showNetworkError() }
                        } else {
                            v8.s(
                                SoftposCxErrorCode.GENERIC_ERROR
                            ).let { errorModel -> runView { it.showError(errorModel) } }
                        }
                    }
                    is TransactionFailed -> {
                        // The session is cleared before tracking and before the view shows the
                        // error.
                        ttpPaymentUseCase.clearSession()
                        trackPointTapError(state)
                        runView { it.showTransactionError(state, screenName) }
                    }
                    is TransactionDeclined -> {
                        trackPointTapError(state)
                        // For ONLINE_DECLINED, a fresh PaymentPostResponse carrying only
                        // statusDetail goes to the declined screen; every other cause uses the
                        // generic declined screen. In both cases the session is cleared
                        // afterwards.
                        if (state.cause == MpocTransactionDeclinedCause.ONLINE_DECLINED) {
                            val paymentResponse = PaymentPostResponse().apply {
                                statusDetail = state.paymentResponse?.statusDetail
                            }
                            runView { it.showPaymentDeclined(paymentResponse) }
                        } else {
                            runView { it.showTransactionDeclined(state, screenName) }
                        }
                        ttpPaymentUseCase.clearSession()
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Wrapper so the TerminalFailed branch goes through one entry point for the reset.
     */
    private suspend fun resetPayment() {
        ttpPaymentUseCase.resetPayment()
    }

    /**
     * Reduces a status to an error code, an error object and a detail string, then records them
     * with the selected flow and sends one analytics event.
     */
    private suspend fun trackPointTapError(state: TerminalStatus) {
        // Fallback model with origin "PTS" and number 6, used when a branch yields no
        // SoftposError.
        val genericError = SoftposErrorWrapper(
            ErrorModelBuilder("PTS", 6, screenName).build()
        )

        // For example, a TransactionFailed whose cause is named X and whose throwable is null
        // yields ("X", v8.m result, "not_apply").
        val (errorCode, error, detail) = when (state) {
            is TransactionFailed -> {
                sendLogToPtm()
                a8.i(state.cause)
                val failurePaymentEnum = state.cause
                Triple(
                    failurePaymentEnum.name,
                    v8.m(
                        failurePaymentEnum,
                        state.throwable,
                        screenName,
                        failurePaymentEnum.name
                    ),
                    state.throwable?.message ?: "not_apply"
                )
            }
            is TransactionDeclined -> {
                // The detail is statusDetail as is. If paymentResponse is null, detail.toString()
                // below sends the text "null", while v8.l receives "".
                val failureDeclinedCause = state.cause
                Triple(
                    failureDeclinedCause.name,
                    v8.l(
                        failureDeclinedCause,
                        screenName,
                        state.paymentResponse?.statusDetail.orEmpty()
                    ),
                    state.paymentResponse?.statusDetail
                )
            }
            else -> {
                // Any other status, including TerminalError, logs attestation and reports the
                // fixed code "PTS6" with the fallback model.
                sendLogToPtm()
                Triple("PTS6", genericError, "not_apply")
            }
        }

        // If the branch's error object is not a SoftposError, the fallback is mapped instead.
        val softposError = (error as? SoftposError) ?: genericError
        analytics.setErrorData(
            errorCode,
            TtpErrorMapper.map(softposError),
            detail.toString(),
            selectedFlowUseCase.getSelectedFlow()
        )
        analytics.trackEvent()
    }

    private suspend fun sendLogToPtm() {
        // With no current transaction id, the log is sent with an empty id.
        val txId = ttpPaymentUseCase.currentTransactionId().orEmpty()
        attestationLogger.sendLog(txId)
    }
}
