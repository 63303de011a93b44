/*
 * Describes a card-form track event at a fixed error path, writing the error type and description
 * into the caller's data map under two keys.
 */
package com.quanerex.android.cardform.tracks.model.zerodollar

import com.quanerex.android.cardform.tracks.CardFormTrack

class ErrorDetailsTrack(private val typeError: String, private val errorDescription: String) : CardFormTrack {

    override var pathEvent: String = "/card_form/feedback_screen/error"
    override var trackGA: Boolean = false

    override fun fillData(data: MutableMap<String, String>) {
        // Existing values under these keys are replaced.
        data[TYPE_ERROR] = typeError
        data[ERROR_DESCRIPTION] = errorDescription
    }

    companion object {
        private const val ERROR_DESCRIPTION = "error_description"
        private const val TYPE_ERROR = "type_error"
    }
}
