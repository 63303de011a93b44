/*
 * Builds the abort event for card form tracking: a fixed path, trackGA off, and a payload holding
 * the step name and the flow type.
 */
package com.quanerex.android.cardform.tracks.model.flow

import com.quanerex.android.cardform.tracks.CardFormTrack
import com.quanerex.android.cardform.tracks.model.TrackSteps

class AbortTrack(
    private val stepName: String,
    private val type: String = TrackSteps.TRADITIONAL.type,
) : CardFormTrack {
    override val pathEvent: String = "/card_form/abort"

    override val trackGA: Boolean = false

    /**
     * Replaces any current_step or type value already in the map.
     */
    override fun putTrackData(data: MutableMap<String, Any>) {
        data.put(CURRENT_STEP, stepName)
        data.put(TYPE, type)
    }

    companion object {
        private const val CURRENT_STEP = "current_step"
        private const val TYPE = "type"
    }
}
