/*
 * Empty serializable payload for the event that hides the soft keyboard; TYPE names the event.
 */
package com.quanerex.android.cardscomponents.flox.events.hidekeyboard

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class HideKeyboardEventData : Serializable {
    companion object {
        const val TYPE = "cards_hide_keyboard"
    }
}
