/*
 * Three UI events, each carrying the InteractionScreen; the view model picks one from the true,
 * false or missing styles.relocateAllowed value.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

sealed class InteractionScreenState {
    data class SetupInteractionScreen(val interactionScreen: InteractionScreen) : InteractionScreenState()
    data class SetupAsset(val interactionScreen: InteractionScreen) : InteractionScreenState()
    data class SetupRelocateAllowed(val interactionScreen: InteractionScreen) : InteractionScreenState()
}
