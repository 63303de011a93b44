/*
 * Builds DomiAccountsV2ViewModel instances tied to a saved-state owner, passing each one the
 * SavedStateHandle supplied by the framework along with the repository and mapper given to the
 * factory. No default arguments are passed to the parent. Whatever model class is requested, the
 * new view model is cast to that type and returned.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2ViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.mapper.DomiAccountsV2Mapper

internal class DomiAccountsV2ViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: DomiAccountsV2Mapper,
) : AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        @Suppress("UNCHECKED_CAST")
        return DomiAccountsV2ViewModel(
            handle,
            repository,
            mapper
        ) as T
    }
}
