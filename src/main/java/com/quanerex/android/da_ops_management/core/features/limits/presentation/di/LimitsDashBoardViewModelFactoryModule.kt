/*
 * Registers a LimitsDashboardViewModelFactory in a DependencyModule, built from the saved-state
 * owner and limits repository that callers pass to the constructor.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.di

import androidx.savedstate.SavedStateRegistryOwner
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.da_ops_management.core.features.limits.domain.LimitsDomainRepository
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.factory.LimitsDashboardViewModelFactory

class LimitsDashBoardViewModelFactoryModule(
    owner: SavedStateRegistryOwner,
    repository: LimitsDomainRepository
) : DependencyModule() {

    /**
     * The lambda captures the constructor parameters, so any factory it builds shares that same
     * owner and repository.
     */
    val viewModelFactory: DependencyDelegate = single<LimitsDashboardViewModelFactory> {
        LimitsDashboardViewModelFactory(owner, repository)
    }
}
