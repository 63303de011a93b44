/*
 * Defines the single state the invite view model emits, which carries congrats data for the
 * screen.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData

typealias ShowCongrats = InviteViewState.ShowCongrats

sealed class InviteViewState {
    data class ShowCongrats(val data: CongratsData) : InviteViewState()
}
