/*
 * Builds the delete-account view model for any owner that has a saved state registry. The
 * repository and mapper passed in here are shared by each view model it creates. Null is given as
 * the default arguments, so the saved state handle starts with no defaults of its own.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.mapper.ActionAttrsMapper

internal class DeleteAccountViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: ActionAttrsMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Ignores the key and the requested class, always creating a DomiDeleteAccountViewModel with
     * the handle supplied by the superclass, and casts that view model to T.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = DomiDeleteAccountViewModel(handle, repository, mapper) as T
}
