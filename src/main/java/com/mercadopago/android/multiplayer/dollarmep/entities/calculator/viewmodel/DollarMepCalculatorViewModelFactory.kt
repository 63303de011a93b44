/*
 * Builds the calculator view model. One service holder's service is wired into both the
 * amount-picker repository and the review-and-confirm repository, and each repository is wrapped
 * in its use case.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.calculator.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepServiceHolder
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.amountpicker.DollarMepAmountPickerRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.reviewandconfirm.DollarMepReviewAndConfirmRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepReviewAndConfirmUseCase

internal class DollarMepCalculatorViewModelFactory: ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: every call builds a new service holder and returns a new
     * DollarMepCalculatorViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceHolder = DollarMepServiceHolder()
        val repositoryImp = DollarMepAmountPickerRepositoryImp(serviceHolder.service)
        val repositoryUseCase = RepositoryHolderUseCase(repositoryImp)
        val repositoryReviewAndConfirm = DollarMepReviewAndConfirmRepositoryImp(serviceHolder.service)
        val useCaseReviewAndConfirm = DollarMepReviewAndConfirmUseCase(repositoryReviewAndConfirm)
        // The amount-picker use case goes to the base class, and fetchCheckout reaches the
        // review-and-confirm repository through the second use case.
        return DollarMepCalculatorViewModel(repositoryUseCase, useCaseReviewAndConfirm) as T
    }
}
