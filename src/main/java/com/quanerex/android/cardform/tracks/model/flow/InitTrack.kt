/*
 * Builds the card form init event, whose payload is just the flow type.
 */
package com.quanerex.android.cardform.tracks.model.flow

import com.quanerex.android.cardform.tracks.CardFormTrack
import com.quanerex.android.cardform.tracks.model.TrackSteps

data class InitTrack @JvmOverloads constructor(
    private val type: String = TrackSteps.TRADITIONAL.type,
) : CardFormTrack {
    override val pathEvent: String = "/card_form/init"

    override val trackGA: Boolean = false

    override fun putTrackData(data: MutableMap<String, Any>) {
        data.put(TYPE, type)
    }

    companion object {
        private const val TYPE = "type"
    }
}
