/*
 * Builds the feedback screen's view model with a SavedStateHandle tied to the given owner's
 * saved-state registry. It passes on the repository and mapper that the factory was constructed
 * with.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.SweepingAccountsFeedbackViewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.mapper.SweepingAccountsFeedbackMapper

/**
 * Passing null as the default arguments means each handle holds only the state the registry
 * restores.
 */
class SweepingAccountsFeedbackViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: SweepingAccountsData,
    private val mapper: SweepingAccountsFeedbackMapper
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Ignores key and modelClass, so every call returns a new SweepingAccountsFeedbackViewModel
     * cast to T. Because of the unchecked cast, asking for another class fails with
     * ClassCastException where the caller uses the result.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = SweepingAccountsFeedbackViewModel(handle, repository, mapper) as T
}
