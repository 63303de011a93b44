/*
 * Sets the inherited ErrorTracker path and event data for each refund screen or event, then
 * returns itself so the caller can chain the send call. The friction methods pass a fixed key to
 * the inherited trackFrictionView.
 */
package com.mercadopago.payment.flow.fcu.module.refund.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class RefundAnalytics : ErrorTracker() {

    fun trackRefundView(paymentId: Long?): RefundAnalytics {
        path = "refund/start"
        eventData = EventData().apply {
            // A null payment id is sent as an empty string rather than left out.
            this["payment_id"] = paymentId?.toString().orEmpty()
        }
        return this
    }

    fun trackStartRefundEvent(): RefundAnalytics {
        path = "refund/start/continue"
        return this
    }

    /* - Friction Events - */
    fun trackNetworkError(): RefundAnalytics {
        trackFrictionView("internet_error")
        return this
    }

    fun trackRefundInsufficientAmountView(): RefundAnalytics {
        trackFrictionView("payment_rejected_refund_insufficient_amount")
        return this
    }
}
