/*
 * Supplies the calculator view model with a SavedStateHandle tied to the owner's saved-state
 * registry, along with the repository and mapper given to the factory. Passing null as default
 * arguments means the handle starts with no preset values.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorViewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.mapper.SweepingAccountsCalculatorMapper

class SweepingAccountsCalculatorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: SweepingAccountsData,
    private val mapper: SweepingAccountsCalculatorMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and requested class are not checked, so any request gets the calculator view
        // model, cast unchecked to T.
        return SweepingAccountsCalculatorViewModel(handle, repository, mapper) as T
    }
}
