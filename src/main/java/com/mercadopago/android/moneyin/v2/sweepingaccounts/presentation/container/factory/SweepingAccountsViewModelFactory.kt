/*
 * Builds the container view model for ViewModelProvider, passing it a SavedStateHandle taken from
 * the creation extras and the injected repository.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsContainerViewModel

class SweepingAccountsViewModelFactory(
    private val repository: SweepingAccountsData,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The handle is created before the class check, so it is built even when the requested
        // class is then rejected.
        val savedStateHandle = extras.createSavedStateHandle()
        if (modelClass == SweepingAccountsContainerViewModel::class.java) {
            return SweepingAccountsContainerViewModel(
                savedStateHandle,
                repository,
            ) as T
        }
        // Any other class ends here. The match uses exact class equality, so subclasses are
        // rejected too.
        throw ClassNotFoundException("You should register your ViewModel here so as to create it")
    }

}
