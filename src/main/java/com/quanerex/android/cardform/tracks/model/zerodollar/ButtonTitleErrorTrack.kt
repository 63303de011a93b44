/*
 * Describes a card-form track event at a fixed path, adding the given button title to the caller's
 * data map.
 */
package com.quanerex.android.cardform.tracks.model.zerodollar

import com.quanerex.android.cardform.tracks.CardFormTrack

class ButtonTitleErrorTrack(private val buttonTitle: String) : CardFormTrack {

    override var pathEvent: String = "/card_form/feedback_screen/error/tap_button"
    override var trackGA: Boolean = false

    override fun fillData(data: MutableMap<String, String>) {
        // Replaces any value already under this key.
        data[BUTTON_TITLE] = buttonTitle
    }

    companion object {
        private const val BUTTON_TITLE = "button_title"
    }
}
