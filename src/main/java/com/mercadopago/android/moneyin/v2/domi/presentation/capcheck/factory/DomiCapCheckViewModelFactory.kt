/*
 * Builds the cap check view model from a saved-state handle supplied through the owner's registry,
 * plus the repository and mapper given to this factory.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.mapper.CapCheckMapper

/**
 * Passing null as the default arguments means the handle holds only state that was saved earlier.
 */
internal class DomiCapCheckViewModelFactory(owner: SavedStateRegistryOwner, private val repository: DomiDataContract, private val mapper: CapCheckMapper) :
    AbstractSavedStateViewModelFactory(owner, null)  {

    /**
     * Ignores key and modelClass, so every request yields a DomiCapCheckViewModel bound to the
     * same repository and mapper.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        DomiCapCheckViewModel(handle, repository, mapper) as T
}
