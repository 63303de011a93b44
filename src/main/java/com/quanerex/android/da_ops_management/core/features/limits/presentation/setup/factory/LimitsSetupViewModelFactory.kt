/*
 * Builds LimitsSetupViewModel instances for a saved-state owner. Each one gets the
 * SavedStateHandle that AbstractSavedStateViewModelFactory creates for it, along with the
 * LimitsDomainRepository given to this factory.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import com.quanerex.android.da_ops_management.core.features.limits.presentation.setup.LimitsSetupViewModel

class LimitsSetupViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: LimitsDomainRepository,
) : AbstractSavedStateViewModelFactory(owner, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Key and modelClass are ignored, so every request through this factory yields a
        // LimitsSetupViewModel cast to T.
        return LimitsSetupViewModel(handle, repository) as T
    }
}
