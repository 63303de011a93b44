/*
 * The handler is built once with a fixed mode and then invoked with whatever the post-payment call
 * produced, so the mode decides how the argument is cast. Both branches follow the same order on
 * the presenter's shared state: fill in the tracker's path and event data, send it with trackApp,
 * set isPaymentApproved, and only then pass the result to applyPayment or applyFailure.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

/**
 * Handles the post payment result. With [mode] 0 it tracks the successful response, marks the
 * payment as approved and hands the response to the presenter. Any other [mode] tracks the
 * [PointApiError], marks the payment as not approved and hands the error to the presenter.
 */
class PaymentTrackingHandler(
    private val presenter: DoPaymentPresenter,
    private val mode: Int
) : (Any?) -> Unit{

override fun invoke(resultObj: Any?) {
    when(mode){
        0 ->{
            // The cast allows null, and every field below falls back to an empty string through
            // orEmpty, so a null response still sends a complete event, only with empty values.
            val response = resultObj as PaymentPostResponse?
            presenter.tracker.apply {
                path = "payment/post_payment/endpoint_response/success"
                val eventData = EventData()
                eventData["post_payment_data"] = mapOf(
                        "iso_response_code" to (response?.additionalInfo?.isoResponseCode.orEmpty()),
                        "status_detail" to response?.statusDetail.orEmpty(),
                        "transaction_id" to response?.transactionId.orEmpty(),
                        "icc_related_data" to response?.additionalInfo?.iccRelatedData.orEmpty(),
                        "is_unified_flow" to false
                    )
                // The tracker belongs to the presenter, so path and event data have to be set in
                // this block before trackApp sends them.
                setEventData(eventData)
                trackApp()
            }
            presenter.apply {
                // The flag is set before applyPayment, so it already holds true while the
                // presenter handles the response.
                isPaymentApproved.set(true)
                applyPayment(response)
            }
        }
        else ->{
            // Any non-zero mode needs a PointApiError, and any other argument, null included,
            // makes this cast throw.
            val error = resultObj as PointApiError
            presenter.apply {
                tracker.apply {
                    path = "payment/post_payment/endpoint_response/failure"
                    val eventData = EventData()
                    // A missing status is sent as 0 and missing strings as empty, so the map never
                    // holds null values.
                    eventData["post_payment_data"] = mapOf(
                            "error" to error.error.orEmpty(),
                            "message" to error.message.orEmpty(),
                            "status" to (error.status ?: 0),
                            "request_id" to error.requestId.orEmpty(),
                            "is_unified_flow" to false
                        )
                    setEventData(eventData)
                    trackApp()
                }
                // The flag is cleared before applyFailure runs, mirroring the success branch.
                isPaymentApproved.set(false)
                applyFailure(error, false)
            }
        }
    }
}
}
