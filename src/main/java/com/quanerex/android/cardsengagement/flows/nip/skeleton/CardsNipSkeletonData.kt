/*
 * Empty serializable model for the NIP or PIN skeleton brick, holding the two brick type names.
 */
package com.quanerex.android.cardsengagement.flows.nip.skeleton

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CardsNipSkeletonData : Serializable {
    companion object {
        const val TYPE_NIP = "cards_nip_skeleton"
        const val TYPE_PIN = "cards_pin_skeleton"
    }
}
