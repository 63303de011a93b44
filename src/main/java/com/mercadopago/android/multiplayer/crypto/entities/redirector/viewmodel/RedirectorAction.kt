/*
 * Closed set of redirector outcomes, each carrying its User, so a when over it needs no else
 * branch.
 */
package com.mercadopago.android.multiplayer.crypto.entities.redirector.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User

sealed class RedirectorAction {
    data class ValidContact(val user: User) : RedirectorAction()
    data class ShowInteractionScreen(val user: User) : RedirectorAction()
}
