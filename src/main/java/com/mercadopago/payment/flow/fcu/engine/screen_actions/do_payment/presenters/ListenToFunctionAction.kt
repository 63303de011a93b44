/*
 * Listens to the payment event bus through FunctionActionFlow and turns each engine message into a
 * call on DoPaymentPresenter. Every message leaves a monitoring breadcrumb, and is then dispatched
 * by its tag to advice, advice-error or retry handling. Any other tag falls back to the default
 * handling.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ConnectionMessage
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class ListenToFunctionAction(private val presenter: DoPaymentPresenter) {

    suspend operator fun invoke() {
        FunctionActionFlow(PaymentEventBus.event).apply {
            // collectLatest suspends until the bus completes, and it cancels the handling of a
            // message that is still running when a newer one arrives.
            collectLatest {
                // Null events and events without a connection message are skipped without a
                // breadcrumb.
                it?.connectionMessage?.let { connectionMessage ->
                    trackMessage(connectionMessage)
                    when (connectionMessage.tag) {
                        EngineMessageTag.PAYMENT_ADVICE_ERROR -> presenter.onPaymentAdviceError(
                            connectionMessage
                        )

                        EngineMessageTag.PAYMENT_ADVICE -> presenter.paymentAdvice(connectionMessage)
                        EngineMessageTag.PAYMENT_ERROR_RETRY -> presenter.onPaymentErrorWithRetry(
                            connectionMessage
                        )

                        else -> {
                            // Tags not listed above are logged, handled by default, and the
                            // loading is hidden.
                            MposLogger.log()
                            presenter.handleDefaultMessage()
                            presenter.runView { HideEffect.invoke(this) }
                        }
                    }
                }
            }
        }.catch { exception ->
            presenter.handlePaymentError(PointApiError.unexpectedError(exception), false)
        }
    }

    private fun trackMessage(
        connectionMessage: ConnectionMessage,
    ) {
        // The breadcrumb reads "EngineMessage: null" when the message has no tag.
        AppMonitoring.errorTracking.leaveBreadcrumb(Breadcrumb("EngineMessage: ${connectionMessage.tag?.name}"))
    }

    private fun DoPaymentPresenter.paymentAdvice(
        message: ConnectionMessage,
    ) {
        // Params must hold a Boolean at index 0 and a String at index 1. Null params become an
        // empty list, so indexing then throws, and wrong types throw on the casts below.
        val params = arrayOf(message.params).first() ?: emptyList()
        val adviceRequired = params[0]
        val paymentId = params[1]
        onPaymentAdvice(
            adviceRequired as Boolean,
            paymentId as String,
            null,
            false
        )
    }

    private fun DoPaymentPresenter.onPaymentErrorWithRetry(
        message: ConnectionMessage,
    ) {
        // Only a PointApiError in the first param is used; anything else, or no params, passes
        // null to buildErrorModel.
        onPaymentError(message.params?.firstOrNull() as? PointApiError)
    }

    private fun DoPaymentPresenter.onPaymentError(
        error: PointApiError?,
    ) {
        (model as DoPaymentModel).buildErrorModel(error).also { viewError ->
            flowManager.showError(viewError, isIntegrationFlow())
            // The loading is hidden only after the error screen has been requested.
            runView { HideEffect.invoke(this) }
        }
    }

    private fun DoPaymentPresenter.onPaymentAdviceError(
        message: ConnectionMessage,
    ) {
        // The raw params list, possibly null, is handed on unchanged.
        handleAdviceError(message.params)
    }
}
