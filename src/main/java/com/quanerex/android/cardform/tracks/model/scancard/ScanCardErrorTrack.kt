/*
 * Describes the card form tracking event for a failed card scan, which puts the given error text
 * into the caller's map under error_message.
 */
package com.quanerex.android.cardform.tracks.model.scancard

import com.quanerex.android.cardform.tracks.CardFormTrack

internal class ScanCardErrorTrack(private val errorMessage: String) : CardFormTrack {

    override val trackGA: Boolean = false
    override val pathEvent: String = "/card_form/scan_card/error"

    override fun fillTrackData(data: MutableMap<String, Any?>) {
        // Any error_message value already in the map is overwritten.
        data[ERROR_MESSAGE] = errorMessage
    }

    companion object {
        private const val ERROR_MESSAGE: String = "error_message"
    }
}
