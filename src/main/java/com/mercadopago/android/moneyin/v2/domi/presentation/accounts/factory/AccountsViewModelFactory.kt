/*
 * Builds DomiAccountsViewModel through a saved-state factory, so the view model gets a
 * SavedStateHandle tied to the given owner plus the repository and mapper passed in here. Default
 * arguments are null, so the handle holds only state restored from the owner's registry.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.DomiAccountsViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.mapper.AccountsMapper

internal class AccountsViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: AccountsMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and modelClass are not consulted: every request yields a DomiAccountsViewModel,
        // cast to T.
        return DomiAccountsViewModel(handle, repository, mapper) as T
    }
}
