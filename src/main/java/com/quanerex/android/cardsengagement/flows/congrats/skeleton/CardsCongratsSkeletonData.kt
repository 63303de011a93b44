/*
 * Empty marker model for the congrats skeleton brick; it only supplies the type key used at
 * registration.
 */
package com.quanerex.android.cardsengagement.flows.congrats.skeleton

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class CardsCongratsSkeletonData : Serializable {
    companion object {
        const val TYPE: String = "cards_congrats_skeleton"
    }
}
