/*
 * Builds the check-status ViewModel through the AndroidX saved-state factory, so each instance
 * gets a SavedStateHandle tied to the given owner plus the shared repository and mapper. Passing
 * null as default arguments means the handle starts empty unless state was saved earlier.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.SweepingAccountsCheckStatusViewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.mapper.CheckStatusMapper

/**
 * Creates a new ViewModel factory, that creates the ViewModel injecting [SweepingAccountsData].
 *
 * @property repository repository to be injected in the ViewModel.
 */
internal class CheckStatusViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: SweepingAccountsData,
    private val mapper: CheckStatusMapper,
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Ignores key and modelClass: every request yields a SweepingAccountsCheckStatusViewModel,
     * whatever class was asked for.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Because of erasure, asking for another ViewModel type fails only where the caller uses
        // the result as that type.
        @Suppress("UNCHECKED_CAST")
        return SweepingAccountsCheckStatusViewModel(handle, repository, mapper) as T
    }
}
