/*
 * Builds ValidateAccountViewModel from the SavedStateHandle derived from the creation extras, and
 * accepts no other class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel

/**
 * This factory class is responsible for creating the ValidateAccountViewModel.
 */
class ValidateAccountViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val handle = extras.createSavedStateHandle()
        if (modelClass != ValidateAccountViewModel::class.java) {
            // A request for any other ViewModel class fails with ClassNotFoundException rather
            // than falling back to a default.
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }
        // The unchecked cast holds because modelClass was just checked to be
        // ValidateAccountViewModel.
        return ValidateAccountViewModel(handle) as T
    }
}
