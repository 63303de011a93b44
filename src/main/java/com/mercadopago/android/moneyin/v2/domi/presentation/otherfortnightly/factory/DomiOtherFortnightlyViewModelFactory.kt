/*
 * Supplies DomiOtherFortnightlyViewModel instances wired to a SavedStateHandle from the owner's
 * saved-state registry, plus the repository and FortnightlyMapper given at construction.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.mapper.FortnightlyMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly.DomiOtherFortnightlyViewModel

internal class DomiOtherFortnightlyViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: FortnightlyMapper,
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * Ignores key and modelClass and always builds DomiOtherFortnightlyViewModel. Because the
     * default args are null, the handle starts empty unless state was saved earlier.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return DomiOtherFortnightlyViewModel(
            handle,
            repository,
            mapper
        ) as T
    }
}
