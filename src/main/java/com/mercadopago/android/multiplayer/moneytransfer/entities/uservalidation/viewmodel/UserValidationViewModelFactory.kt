/*
 * Builds the UserValidationViewModel for ViewModelProvider. It creates UserValidationService
 * through ServiceFactory and wraps it in UserValidationRepositoryImp and then
 * MoneyTransferUseCase, whose repository the view model queries for the validation status.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.service.UserValidationService
import com.mercadopago.android.multiplayer.moneytransfer.domain.usecases.MoneyTransferUseCase
import com.mercadopago.android.multiplayer.moneytransfer.repositories.UserValidationRepositoryImp

internal class UserValidationViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every call returns a new UserValidationViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceHelper = ServiceHelper()
        val userValidationService = ServiceFactory.createService(UserValidationService::class.java)
        return UserValidationViewModel(
            MoneyTransferUseCase(UserValidationRepositoryImp(userValidationService))
        ) as T
    }
}
