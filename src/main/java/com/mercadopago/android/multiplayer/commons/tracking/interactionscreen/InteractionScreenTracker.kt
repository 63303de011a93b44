/*
 * Reports a user action on an interaction screen as a path event, with parameters taken from the
 * screen's tracking fields.
 */
package com.mercadopago.android.multiplayer.commons.tracking.interactionscreen

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class InteractionScreenTracker: MoneyTransferTracker() {

    fun trackInteraction(interactionScreen: InteractionScreen, action: String, link: String?) {
        val map = hashMapOf<String, String>()
        // A missing screen field is sent as an empty string, so cause, message_id and type are
        // always present; link is added only when it is non-null.
        map["cause"] = interactionScreen.trackCause.orEmpty()
        map["message_id"] = interactionScreen.messageId.orEmpty()
        map["type"] = interactionScreen.type.orEmpty()
        map["action"] = action

        link?.let { map["link"] = link }

        var path = interactionScreen.trackPath
        // A null or empty trackPath falls back to the default. "/event" is appended either way,
        // giving for example "/mplayer/interaction_screen/event".
        if (path == null || path.isEmpty()) {
            path = "/mplayer/interaction_screen"
        }
        trackPath("$path/event", map)
    }

    companion object {

    }
}
