/*
 * Outcomes the entry point view model posts. Because the class is sealed, the view can branch on
 * them exhaustively with when.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.model.PillCheck

sealed class EntryPointEvent {
    /**
     * pillDollarMep comes from the user check and is null when this event comes from the contact
     * check path.
     */
    data class ShowInteractionScreenEvent(
        val interactionScreen: InteractionScreen,
        val pillDollarMep: PillCheck?
    ) : EntryPointEvent() {
        /**
         * The custom toString drops the "Event" suffix from the printed name.
         */
        override fun toString(): String =
            "ShowInteractionScreen(interactionScreen=$interactionScreen, pillDollarMep=$pillDollarMep)"
    }
    data class ContinueEvent(val pillDollarMep: PillCheck?) : EntryPointEvent() {
        override fun toString(): String = "Continue(pillDollarMep=$pillDollarMep)"
    }
    /**
     * userInput is nullable, yet the view model always passes a non-null string here.
     */
    data class GoToCalculatorEvent(
        val user: User,
        val userType: String,
        val userInput: String?
    ) : EntryPointEvent() {
        override fun toString(): String =
            "GoToCalculator(user=$user, userType=$userType, userInput=$userInput)"
    }
}
