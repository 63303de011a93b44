package com.quanerex.android.instore.core.tracking

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Additional info for tracking purposes.
 * - journeyId: The journey id, in-sessions variable
 * - checkoutSubFlowId: The subflow id, in-sessions variable
 * - shouldTrack: Whether the flow tracking is enabled or not checking flag
 */
@Model
class TrackAdditionalInfo {
    var journeyId: String = "not_apply"
    var checkoutSubFlowId: String = "not_specified"
    var shouldTrack = true

    /**
     * Only the two ids go back to their defaults. shouldTrack keeps its current value.
     */
    fun reset() {
        journeyId = "not_apply"
        checkoutSubFlowId = "not_specified"
    }
}
