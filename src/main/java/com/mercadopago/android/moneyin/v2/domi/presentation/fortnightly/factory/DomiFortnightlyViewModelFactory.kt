/*
 * Builds a DomiFortnightlyViewModel for each request and hands it the SavedStateHandle from the
 * owner's saved-state registry. The same repository and mapper instances go to every view model
 * this factory creates.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.DomiFortnightlyViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.mapper.FortnightlyMapper

internal class DomiFortnightlyViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: FortnightlyMapper
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * The key and modelClass are ignored, so every call yields a DomiFortnightlyViewModel. Because
     * null default args go to the superclass, the handle holds only state restored from the
     * registry.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = DomiFortnightlyViewModel(handle, repository, mapper) as T
}
