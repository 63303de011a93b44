/*
 * Builds the invite view model with a new repository, using the service from
 * DollarMepServiceHolder and wrapped in the use case.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepServiceHolder
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.invite.DollarMepInviteRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepInviteUseCase

class DollarMepInviteViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns the invite view model, so it suits only requests for
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val inviteRepository = DollarMepInviteRepositoryImp(DollarMepServiceHolder().getService())
        return DollarMepInviteViewModel(DollarMepInviteUseCase(inviteRepository)) as T
    }
}
