/*
 * Payload of the dial event: the phone number to open in the dialer, under TYPE cards_call.
 */
package com.quanerex.android.cardscomponents.flox.events.phonedial

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class PhoneDialData(val number: String): Serializable {
    companion object {
        const val TYPE = "cards_call"
    }
}
