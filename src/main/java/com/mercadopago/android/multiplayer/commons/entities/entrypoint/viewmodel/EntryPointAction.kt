/*
 * Models each outcome an entry point can produce as one sealed type, so a when over it can be
 * exhaustive. Four cases carry a deep link string, one carries a screen and user, and Dismiss
 * carries nothing.
 */
package com.mercadopago.android.multiplayer.commons.entities.entrypoint.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

sealed class EntryPointAction {
    /**
     * userProfile is nullable, so this redirect may arrive with a screen but no user attached.
     */
    data class RedirectToInteractionScreen(val interactionScreen: InteractionScreen, val userProfile: User?) :
        EntryPointAction()

    data class RedirectToUserValidationScreen(val deepLink: String) : EntryPointAction()

    data class RedirectToUserValidatedScreen(val deepLink: String) : EntryPointAction()

    data class RedirectToSendMoneyRedirector(val deepLink: String) : EntryPointAction()

    data class RedirectToClipboard(val deepLink: String) : EntryPointAction()
    object Dismiss : EntryPointAction()
}
