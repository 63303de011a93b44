/*
 * Builds the review-and-confirm view model with its dependencies wired by hand. A service from
 * DollarMepServiceHolder goes into the transfer repository, the repository goes into the use case,
 * and the use case goes to the view model.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepServiceHolder
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.transfer.DollarMepTransferRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepTransferUseCase

internal class ReviewAndConfirmViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. Each call builds a new ReviewAndConfirmViewModel and casts it
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val useCase =
            DollarMepTransferUseCase(
                DollarMepTransferRepositoryImp(DollarMepServiceHolder().getService()),
            )
        return ReviewAndConfirmViewModel(useCase) as T
    }
}
