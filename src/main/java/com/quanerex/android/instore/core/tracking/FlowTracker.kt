/*
 * Sends payment-related tracking events through the inherited dispatch, each built as a property
 * map under a fixed path. The payment error and post-payment events share a helper that adds the
 * in-store flow, the response time and optional payment method items, and both also merge the
 * inherited flow-detail map. Properties are merged in a set order, so for a repeated key the value
 * put last is the one sent.
 */
package com.quanerex.android.instore.core.tracking

import com.quanerex.android.instore.checkout.processor.tracker.PaymentDataItemTrackingInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.session.SessionInfo

class FlowTracker(
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo,
) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo), TrackingContract {

    companion object {
        /**
         * Builds the common tracking data map for payment flows.
         */
        private fun buildPaymentTrackingData(
            paymentResponseTime: Long,
            paymentDataItems: List<PaymentDataItemTrackingInfo>?,
            inStoreFlow: String?,
        ): Map<String, Any> {
            // A missing flow becomes "undefined". The payment_data_items key is present only for a
            // non-null list, so an empty list still adds an empty entry.
            return mutableMapOf<String, Any>(
                "in_store_flow" to (inStoreFlow ?: "undefined"),
                "payment_response_time" to paymentResponseTime
            ).apply {
                paymentDataItems?.let {
                    // Each item becomes a two-key map of its payment method id and payment type
                    // id.
                    put("payment_data_items", it.map { item ->
                        mapOf(
                            "payment_method_id" to item.paymentMethodId,
                            "payment_type_id" to item.paymentTypeId
                        )
                    })
                }
            }
        }
    }

    override fun trackPaymentError(
        statusCode: Int?,
        errorMessage: String,
        retrying: Boolean,
        countRetries: Int,
        paymentResponseTime: Long,
        inStoreFlow: String?,
        checkoutType: String?,
        paymentDataItems: List<PaymentDataItemTrackingInfo>?
    ) {
        // The error text passes through maskPii before it is stored, and a null checkout type is
        // sent as "px_checkout", as in the other two events.
        val properties = mutableMapOf<String, Any>(
            "error" to maskPii(errorMessage),
            "retrying" to retrying,
            "remaining_attempts" to countRetries,
            "checkout_type" to (checkoutType ?: "px_checkout")
        )
        properties.putAll(mapFlowDetail())
        // status_code is left out entirely when null rather than sent as a placeholder.
        statusCode?.let { properties["status_code"] = it }
        // This is added after the flow detail, so the helper's keys win on any clash.
        properties.putAll(
            buildPaymentTrackingData(
                paymentResponseTime = paymentResponseTime,
                paymentDataItems = paymentDataItems,
                inStoreFlow = inStoreFlow
            )
        )
        dispatch(buildTrack("/instore/payment_error", "event", properties, true, null))
    }

    override fun trackPaymentInfo(checkoutType: String?) {
        dispatch(
            buildTrack(
                "/instore/payment_info",
                "event",
                mapOf<String, Any>(
                    "payment_info_tag" to "Execute post payment",
                    "checkout_type" to (checkoutType ?: "px_checkout")
                ),
                true,
                null
            )
        )
    }

    override fun trackPostPayment(
        info: TrackingInfo?,
        paymentResponseTime: Long,
        inStoreFlow: String?,
        checkoutType: String?,
        paymentDataItems: List<PaymentDataItemTrackingInfo>?
    ) {
        // Starts from the unknown entries of the given info, or of the default when info is null,
        // then layers payment data, flow detail and finally checkout_type on top.
        val properties = TrackingInfo.getOrDefault(info).unknownEntries.apply {
            putAll(buildPaymentTrackingData(paymentResponseTime, paymentDataItems, inStoreFlow))
            putAll(mapFlowDetail())
            put("checkout_type", checkoutType ?: "px_checkout")
        }
        dispatch(buildTrack("/instore/post_payment", "event", properties, true, null))
    }
}
