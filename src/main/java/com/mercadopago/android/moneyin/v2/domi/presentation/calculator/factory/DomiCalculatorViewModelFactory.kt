/*
 * Builds DomiCalculatorViewModel instances tied to the owner's saved-state registry. The
 * repository and mapper are fixed once at construction and passed to every view model this factory
 * creates.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.DomiCalculatorViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.mapper.CalculatorMapper

/**
 * Passing null default args means the handle carries only state that was previously saved.
 */
class DomiCalculatorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: CalculatorMapper
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * Returns a DomiCalculatorViewModel for any request, since key and modelClass are never read.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = DomiCalculatorViewModel(
        savedStateHandle = handle,
        repository = repository,
        mapper = mapper
    ) as T
}
