/*
 * Drives the idempotency retry screen: the first view attach asks the view to retry, and later
 * attaches report that no attempts remain. Each retryPayment call counts a request and posts the
 * payment through the model in the presenter scope. On success it logs, tracks, clears reversal
 * state and hands the response to the view. Failures are tracked and then routed to
 * duplicate-payment advice, to a bad-signal or no-more-attempts message for network errors, or to
 * a generic failure plus the error handler. ignoreDuplicatedPaymentAdvertise marks the form to
 * skip duplicate checking before it retries.
 */
package com.mercadopago.payment.flow.fcu.module.idempotency.presenter

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.module.idempotency.model.IdempotencyModel
import com.mercadopago.payment.flow.fcu.module.idempotency.view.IdempotencyView
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.network.fold
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import kotlinx.coroutines.launch

open class IdempotencyPresenter(
    private val idempotencyModel: IdempotencyModel,
    private val paymentLogger: PaymentLogger = ServiceLocator.resolve(PaymentLogger::class.java, null),
    private val notifyRejection: PaymentErrorHandler = ServiceLocator.resolve(PaymentErrorHandler::class.java, null)
): MvpPointPresenter<IdempotencyView>() {

    /**
     * Set on the first attach and never reset here, so any later attach goes straight to
     * noMoreAttemptsAvailable.
     */
    private var isPaymentRetried = false
    /**
     * Counts retryPayment calls; onConnectionFailure reads it, and the success log records it.
     */
    var requestCount: Int = 0
    fun ignoreDuplicatedPaymentAdvertise(profileId: String, txId: String, apiProductId: String, postPaymentForm: PostPaymentForm?, flowState: FlowStateBase?) {
        postPaymentForm?.doNotCheckDuplicates = true
        retryPayment(apiProductId, profileId, txId, postPaymentForm, flowState)
    }

    fun onConnectionFailure() {
        // With MAX_RETRY_ALLOWED at 3, network failures at counts 1 to 3 show bad signal, and the
        // failure at count 4 ends the attempts.
        if (requestCount <= MAX_RETRY_ALLOWED) {
            view?.showBadSignal()
        } else {
            view?.noMoreAttemptsAvailable()
        }
    }

    fun removeReversalTrxId() {
        idempotencyModel.removeReversalTrxId()
    }

    fun retryPayment(apiProductId: String, profileId: String, trxId: String, postPaymentForm: PostPaymentForm?, flowState: FlowStateBase?) {
        paymentLogger.logRetryPayment(trxId)
        // Incremented before the launch, so the count already includes the request in flight when
        // its result is handled.
        requestCount++

        scope.launch {
            idempotencyModel.postPayment(
                apiProductId,
                profileId,
                trxId,
                postPaymentForm,
                false,
                flowState?.integratorData,
                false
            ).fold({ response ->
                paymentLogger.logRetryPaymentSuccess(trxId, requestCount)
                trackOnRetryResponse(response, "info")
                idempotencyModel.removeReversalTrxId()
                view?.onPostPaymentFormSuccess(response)
            }, { error ->
                trackOnRetryResponse(error, "error")

                // The 423 duplicate check is tested before the network kind, and every other error
                // falls through to the generic failure branch.
                when {
                    // The backend flagged this retry as a possible duplicated payment
                    (STATUS_423 == error.status && DUPLICATED_PAYMENT_ERROR == error.message) -> {
                        view?.showDuplicatedPaymentAdvice()
                    }
                    error.kind == PointApiError.Kind.NETWORK -> onConnectionFailure()
                    else -> {
                        view?.onPostPaymentFormFail(error)
                        // The error handler runs only with a flow state; a null flowState leaves
                        // just the view notification.
                        flowState?.let {
                            notifyRejection.handleError(error, it)
                        }
                    }
                }
            })
        }
    }

    fun showCancelPaymentModal() {
        view?.showCancelPaymentModal()
    }

    fun trackOnRetryResponse(data: Any?, level: String) {
        val trackingFlowData = TrackingEvent(
            level = level,
            step = "flow_idempotency_retry_response",
            userId = AuthenticationFacade.getUserId()
        )

        // Attaches the response or error object as the event's JSON data before it is sent through
        // the model.
        trackingFlowData.withJSONData(data)
        idempotencyModel.trackData(trackingFlowData)
    }

    override fun attachView(view: IdempotencyView) {
        super.attachView(view)
        when (isPaymentRetried) {
            false -> {
                isPaymentRetried = true
                view.onRetryPayment()
            }
            true -> view.noMoreAttemptsAvailable()
        }
    }

    companion object {
        private const val MAX_RETRY_ALLOWED = 3
        private const val STATUS_423 = 423
        private const val DUPLICATED_PAYMENT_ERROR = "point_possible_duplicated_payment"
    }
}
