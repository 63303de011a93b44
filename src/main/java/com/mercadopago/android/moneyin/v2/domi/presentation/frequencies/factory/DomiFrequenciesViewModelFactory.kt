/*
 * Builds the frequencies view model for a saved-state owner, giving it that owner's
 * SavedStateHandle along with the repository and mapper passed to the factory.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.DomiFrequenciesViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.mapper.FrequenciesMappers

/**
 * Passing null default arguments means the handle holds only state restored from the registry,
 * with no preset values.
 */
class DomiFrequenciesViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: FrequenciesMappers
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Ignores key and modelClass, so each call returns a new DomiFrequenciesViewModel cast to
        // T.
        return DomiFrequenciesViewModel(handle, repository, mapper) as T
    }
}
