/*
 * Builds the limits dashboard view model from the saved-state handle that the framework supplies
 * and the repository that this factory holds.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardViewModel

internal class LimitsDashboardViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: LimitsDomainRepository
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel?> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key and modelClass are not read, so every call builds a new LimitsDashboardViewModel
        // sharing one repository, and the cast to T is unchecked.
        return LimitsDashboardViewModel(handle, repository) as T
    }
}
