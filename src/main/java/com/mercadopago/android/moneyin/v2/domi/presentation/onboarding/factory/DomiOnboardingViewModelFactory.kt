/*
 * Builds the onboarding ViewModel with a SavedStateHandle tied to the given owner, handing it the
 * shared repository and mapper. Because the default arguments are null, the handle holds only
 * state the owner restored.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.DomiOnboardingViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.mapper.DomiOnboardingMapper

class DomiOnboardingViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: DomiDataContract,
    private val mapper: DomiOnboardingMapper
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * A DomiOnboardingViewModel is returned whatever modelClass asks for, so callers must request
     * that class; the cast cannot be checked because T is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = DomiOnboardingViewModel(handle, repository, mapper) as T
}
