/*
 * Builds the detail view model from a SavedStateHandle that the owner's saved-state registry
 * supplies. The repository and mapper given at construction are passed to every model it creates.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.mapper.DetailMapper

class DomiDetailViewModelFactory(
    owner: SavedStateRegistryOwner,
    val repository: DomiDataContract,
    val mapper: DetailMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Ignores key and modelClass and always returns a DomiDetailViewModel cast to T, so callers
     * must request that class.
     */
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = DomiDetailViewModel(handle, repository, mapper) as T
}
