/*
 * Sends QR screen-view events through the inherited EventDispatcher, which receives the
 * orchestrator, session info and additional info given to the constructor.
 */
package com.quanerex.android.instore.moneyinqr.tracking

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class MoneyInQrTracker2(
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo), MoneyInQrTracker {

    /**
     * Builds a screen-type friction event from the fixed QR path, the segment after maskPii, the
     * caller's path, the platform name and an empty map, then hands it to dispatch.
     */
    override fun trackScreenView(path: String, segment: String?) {
        dispatch(
            frictionEvent(
                TYPE_SCREEN, PATH_MONEY_IN_QR, maskPii(segment), path, MONEY_IN_PLATFORM_NAME, HashMap()
            )
        )
    }

    companion object {
        private const val TYPE_SCREEN = "screen"
        private const val PATH_MONEY_IN_QR = "/instore/money_in_qr"
        private const val MONEY_IN_PLATFORM_NAME = "mercadopago"
        private const val SEGMENT = "segment"

        /**
         * A null segment falls back to "individual", so passing null gives a single entry mapping
         * segment to individual.
         */
        fun buildSegmentParams(segment: String?): Map<String, String> = mapOf(
            SEGMENT to (segment ?: "individual")
        )
    }
}
