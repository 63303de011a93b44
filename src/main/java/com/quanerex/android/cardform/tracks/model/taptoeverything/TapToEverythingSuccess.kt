/*
 * Describes the tracking event for a successful tap-to-everything flow, which puts the card token
 * id into the caller's map.
 */
package com.quanerex.android.cardform.tracks.model.taptoeverything

import com.quanerex.android.cardform.tracks.CardFormTrack

internal data class TapToEverythingSuccess(
    private val cardTokenId: String
) : CardFormTrack {

    override val trackGA: Boolean = false
    override val pathEvent: String = "/card_form/tap_to_everything/success"

    override fun fillTrackData(data: MutableMap<String, Any?>) {
        // Any existing token_id entry in the map is replaced.
        data[TOKEN_ID] = cardTokenId
    }

    companion object {
        private const val TOKEN_ID = "token_id"
    }
}
