/*
 * Describes the tracking event for a failed tap-to-everything attempt, which stores the error text
 * under error_message at /card_form/tap_to_everything/error.
 */
package com.quanerex.android.cardform.tracks.model.taptoeverything

import com.quanerex.android.cardform.tracks.CardFormTrack

/**
 * As a data class, two instances that hold the same message are equal and hash alike.
 */
internal data class TapToEverythingError(
    private val errorMessage: String
) : CardFormTrack {

    override val trackGA: Boolean = false
    override val pathEvent: String = "/card_form/tap_to_everything/error"

    override fun fillTrackData(data: MutableMap<String, Any?>) {
        data[ERROR_MESSAGE] = errorMessage
    }

    companion object {
        private const val ERROR_MESSAGE = "error_message"
    }
}
