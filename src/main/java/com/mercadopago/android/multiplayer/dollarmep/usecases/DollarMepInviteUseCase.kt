/*
 * Holds the invite repository for the dollar MEP flow and adds no behaviour.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases

import com.mercadopago.android.multiplayer.dollarmep.network.repositories.invite.InviteRepository

internal class DollarMepInviteUseCase(private val repository: InviteRepository)
