/*
 * Builds the add-account view model from the saved-state handle that the framework supplies, plus
 * the repository and mapper given at construction.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.mapper.AddAccountMapper

/**
 * The null passed as default arguments means a new handle starts empty when there is no saved
 * state.
 */
class DomiAddAccountViewModelFactory(
    owner: SavedStateRegistryOwner,
    val repository: DomiDataContract,
    val mapper: AddAccountMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Ignores key and modelClass and always returns a DomiAddAccountViewModel cast to T, so this
     * factory serves only that class.
     */
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return DomiAddAccountViewModel(handle, repository, mapper) as T
    }

}
