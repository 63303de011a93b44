/*
 * Builds the pendings view model from the home container's use cases, tracker and repository, plus
 * the dismiss use case taken from PendingsDiModule.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.pendingscontainer.di.PendingsDiModule
import com.quanerex.android.pendingscontainer.domain.DismissPendingItemUseCase
import com.quanerex.android.wallet.home.core.di.HomeContainer

class PendingsViewModelFactory(val container: HomeContainer) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast to T, so this factory serves only requests for
     * PendingsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PendingsViewModel(
            container.loadHomeUseCase,
            container.homeTracker,
            PendingsDiModule.pendingsUseCase as DismissPendingItemUseCase,
            container.visibilityCheckerUseCase,
            container.sectionDefinitionRepository
        ) as T
}
