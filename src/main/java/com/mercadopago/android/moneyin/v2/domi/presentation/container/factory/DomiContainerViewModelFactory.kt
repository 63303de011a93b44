/*
 * Builds a DomiContainerViewModel through the saved-state factory, so the view model gets the
 * owner's SavedStateHandle along with the repository given at construction. Passing null as
 * default arguments means the handle holds only state restored from the registry, with no preset
 * values.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerViewModel

class DomiContainerViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Neither key nor modelClass is checked, so every request made through this factory returns a
     * DomiContainerViewModel cast to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return DomiContainerViewModel(
            handle = handle,
            repository = repository
        ) as T
    }
}
