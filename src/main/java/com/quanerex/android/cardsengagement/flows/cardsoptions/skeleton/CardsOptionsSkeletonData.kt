/*
 * This serializable marker class carries only the TYPE string that the activity uses to register
 * the skeleton brick.
 */
package com.quanerex.android.cardsengagement.flows.cardsoptions.skeleton

import java.io.Serializable

class CardsOptionsSkeletonData : Serializable {
    companion object {
        const val TYPE = "cards_cards_options_skeleton"
    }
}
