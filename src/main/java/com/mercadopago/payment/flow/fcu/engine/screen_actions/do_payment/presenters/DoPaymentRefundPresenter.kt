/*
 * Runs an in-person refund as soon as the view attaches. It reads the refund state stored in the
 * flow, sends a refund request for that payment id and intent id, and routes the result. On
 * success the response goes to handleResponse together with the stored refund state. On failure
 * the loading is hidden and the error details, plus the tracker's extra data, are shown.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.vo.RefundRequest
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentRefundModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentView
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import kotlinx.coroutines.launch

class DoPaymentRefundPresenter(
    val model: DoPaymentRefundModel,
    tracker: HelperCallback,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: ErrorTracker
) : ActionMvpPointPresenter<DoPaymentView>(
    flowManager,
    flowStateRepository
) {

    /**
     * The refund request is launched again on every attach, so re-attaching the same view sends
     * another request.
     */
    override fun attachView(view: DoPaymentView) {
        super.attachView(view)
        scope.launch {
            // The hard cast requires the flow field to hold a PresencialRefund; a missing or
            // different value throws before any request is sent.
            val refundResponse = getField(Fields.PRESENCIAL_REFUND) as PresencialRefund
            (model.paymentUseCase.refundPaymentUseCase.repository as PaymentServicesRepositoryImpl).refund(
                refundResponse.paymentId,
                RefundRequest(refundResponse.paymentId),
                refundResponse.pdvIntentId
            ).also {
                // The original refund state is passed along with the API response so
                // handleResponse has both the payment ids and the server result.
                it.onSuccess { pointApiResponse ->
                    handleResponse(refundResponse, pointApiResponse)
                }

                // Only failures reach this branch.
                it.onError { pointApiError ->
                    runView {
                        // Hiding first makes sure the loading state is gone before the error
                        // effect is shown.
                        HideEffect.invoke(this)
                        // ShowErrorEffect can be null here, and then nothing is shown after the
                        // hide.
                        ShowErrorEffect(
                            pointApiError.title,
                            pointApiError.message,
                            pointApiError.solution,
                            pointApiError.errorCode,
                            pointApiError.category,
                            analytics.getExtraData(),
                            pointApiError.status,
                            pointApiError.error
                        )?.invoke(this)
                    }
                }
            }
        }
    }

    companion object
}
