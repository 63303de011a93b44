/*
 * Lists what the entry point screen can do: show nothing, or show an interaction screen, with
 * isFtu marking one taken from the response's ftu field.
 */
package com.mercadopago.android.multiplayer.crypto.entities.entrypoint.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

sealed class EntryPointState {
    object EmptyState : EntryPointState()

    data class ShowInteractionScreen(
        val interactionScreen: InteractionScreen?,
        val isFtu: Boolean = false
    ) : EntryPointState()
}
