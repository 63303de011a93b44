/*
 * Builds the dashboard view model by hand. It wires one service instance into both the dashboard
 * and contact-check repositories, wraps each repository in its use case, and passes both use cases
 * to the view model.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepServiceHolder
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.contactcheck.DollarMepContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.dashboard.DollarMepDashboardRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepContactCheckUseCase
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepDashboardUseCase

class DashboardViewModelFactory() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new DollarMepServiceHolder is constructed on every create call, and both repositories
        // below read the same service from it.
        val dollarMepService = DollarMepServiceHolder().dollarMepService
        val dollarMepDashboardUseCase =
            DollarMepDashboardUseCase(DollarMepDashboardRepositoryImp(dollarMepService))
        val dollarMepContactCheckUseCase =
            DollarMepContactCheckUseCase(DollarMepContactCheckRepositoryImp(dollarMepService))
        // modelClass is never checked, so every request returns this same view model type through
        // an unchecked cast to T.
        return DollarMepDashboardViewModel(
            dollarMepDashboardUseCase,
            dollarMepContactCheckUseCase
        ) as T
    }

}
