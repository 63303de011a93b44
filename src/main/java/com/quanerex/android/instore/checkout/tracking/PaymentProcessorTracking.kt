/*
 * Sends a tracking event when a payment processor ends, using the buildTrack and dispatch
 * inherited from EventDispatcher, which is built from the orchestrator, session info and
 * additional info passed in.
 */
package com.quanerex.android.instore.checkout.tracking

import com.quanerex.android.instore.checkout.model.PaymentProcessorType
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class PaymentProcessorTracking(
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo
) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo), CheckoutTracker {

    /**
     * The path becomes "/instore/payment_processor/end", and the data holds the enum name in lower
     * case, so a constant named CARD_READER would be sent as "card_reader".
     */
    fun trackPaymentProcessorEnd(type: PaymentProcessorType) {
        dispatch(
            buildTrack(
                "$PAYMENT_PROCESSOR_ENDPOINT/end",
                "event",
                mutableMapOf<String, Any>("type" to type.name.lowercase()),
                true,
                null
            )
        )
    }

    private companion object {
        /**
         * Base path that the end event's path is built from.
         */
        const val PAYMENT_PROCESSOR_ENDPOINT = "/instore/payment_processor"
    }
}
