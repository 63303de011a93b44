/*
 * Builds the friction event for card form tracking, which carries the failing step and its message
 * into the caller's map under fixed keys.
 */
package com.quanerex.android.cardform.tracks.model.flow

import com.quanerex.android.cardform.tracks.CardFormTrack

data class FrictionTrack2(
    private val errorStep: String,
    private val errorMessage: String,
) : CardFormTrack {
    override val pathEvent: String = "/card_form/friction"

    override val trackGA: Boolean = false

    override fun putTrackData(data: MutableMap<String, Any>) {
        data.put(ERROR_STEP, errorStep)
        data.put(ERROR_MESSAGE, errorMessage)
    }

    /**
     * Replaces the generated data class toString, and the printed label is FrictionTrack.
     */
    override fun toString(): String =
        "FrictionTrack(errorStep=$errorStep, errorMessage=$errorMessage)"

    companion object {
        private const val ERROR_STEP = "error_step"
        private const val ERROR_MESSAGE = "error_message"
    }
}
