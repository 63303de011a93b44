/*
 * Specializes AmountTracker by passing its three nullable constructor arguments straight through
 * and overriding only the tracking path.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class CalculatorAmountSelection(
    mediador: Orchestrator?,
    sessionProperties: SessionInfo?,
    additionalInfo: TrackAdditionalInfo?
) : AmountTracker(mediador, sessionProperties, additionalInfo) {
    /**
     * The path is a constant, so every instance reports the same "calculator" value whatever
     * arguments it was built with.
     */
    override fun getTrackingPath(): String = "calculator"

    companion object
}
