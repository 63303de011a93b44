/*
 * Builds the sweeping accounts calculator view model with a saved-state handle tied to the given
 * owner, and hands it the repository and modal button mapper.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.SweepingAccountsCalculatorV2ViewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2.mapper.ModalButtonAttrsMapper

class CalculatorV2ViewModelFactory(
    owner: SavedStateRegistryOwner,
    val repository: SweepingAccountsData,
    val mapper : ModalButtonAttrsMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Key and requested class are not checked, so the unchecked cast holds only when the
        // calculator view model class is requested.
        @Suppress("UNCHECKED_CAST")
        return SweepingAccountsCalculatorV2ViewModel(handle, repository, mapper) as T
    }

}
