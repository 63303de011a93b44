/*
 * Builds DomiCalculatorV2ViewModel instances, pairing the SavedStateHandle supplied by the
 * saved-state factory base with the repository and mapper given at construction.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2ViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.mapper.CalculatorV2Mapper

/**
 * Passing null gives each handle no default arguments.
 */
class CalculatorV2ViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: CalculatorV2Mapper,
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The cast is unchecked because a DomiCalculatorV2ViewModel is returned whatever modelClass is
     * requested; key and modelClass are not read.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return DomiCalculatorV2ViewModel(handle, repository, mapper) as T
    }
}
