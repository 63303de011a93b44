/*
 * Builds DomiUniqueViewModel with a SavedStateHandle taken from the given owner's saved-state
 * registry, passing along the repository, mappers and date formatter this factory holds. The null
 * second argument gives the handle no default values.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.mapper.UniqueMappers
import java.text.SimpleDateFormat

internal class DomiUniqueViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: UniqueMappers,
    private val simpleDateFormat: SimpleDateFormat
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * The cast is unchecked because every requested class receives a DomiUniqueViewModel, so
     * asking for any other type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = DomiUniqueViewModel(
        handle = handle,
        repository = repository,
        mapper = mapper,
        simpleDateFormat = simpleDateFormat
    ) as T
}
