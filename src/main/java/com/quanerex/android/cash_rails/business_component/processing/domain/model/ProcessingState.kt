/*
 * Models the processing flow as a closed set of states, where only the pending and congrats states
 * carry data.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

sealed class ProcessingState {

    object IdleState : ProcessingState()
    data class PendingState(
        val texts: TextsDomain,
        val track: TrackDomain?
    ) : ProcessingState()
    /**
     * Pairs a status value with congrats content, and its track may be null.
     */
    data class CongratsState(
        val congratsStateType: StatusProcessingDomain,
        val congratsData: CongratsDataDomain,
        val track: TrackDomain?
    ) : ProcessingState()
    object FinishedState : ProcessingState()
}
