/*
 * Creates DomiHubViewModel with the repository and mapper bundle passed in, plus a
 * SavedStateHandle that AbstractSavedStateViewModelFactory supplies from the owner's saved state
 * registry.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.mapper.DomiHubMappers

/**
 * Passing null as the default arguments means the handle holds only the state that the registry
 * restored.
 */
internal class DomiHubViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: DomiHubMappers,
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Neither key nor modelClass is checked, so every request returns a DomiHubViewModel cast
        // to T.
        return DomiHubViewModel(handle, repository, mapper) as T
    }
}
