/*
 * Wires the unified hub's five view models for dependency injection: each viewModel definition
 * builds its view model from a use-case bundle resolved out of UnifiedUseCasesModule plus a
 * ViewStateHolder. The search variants also take the crowding repository from CommonsModule, while
 * UnifiedDashboardViewModel takes only the state holder. Those other modules must be able to
 * resolve their definitions whenever a view model here is created.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.UnifiedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardMepFragmentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel

class UnifiedViewModelModule : DependencyModule() {

    /**
     * Declared with single, so every view model below resolves the same ViewStateHolder definition
     * rather than each building its own DefaultViewStateHolder.
     */
    private val dispatcher = single<ViewStateHolder> { DefaultViewStateHolder() }
    /**
     * These are references to the module objects, not new instances; their definitions are
     * resolved only when a viewModel lambda runs.
     */
    private val useCasesModule = UnifiedUseCasesModule
    private val commonsModule = CommonsModule

    internal val unifiedDashboardFragmentViewModel = viewModel {
        UnifiedDashboardFragmentViewModel(
            useCasesModule.unifiedDashboardFragmentUseCases.resolve(),
            dispatcher.resolve()
        )
    }

    internal val unifiedMepDashboardViewModel = viewModel {
        UnifiedDashboardMepFragmentViewModel(
            useCasesModule.unifiedMepDashboardFragmentUseCases.resolve(),
            dispatcher.resolve()
        )
    }

    /**
     * Both search view models differ from the home ones by also needing the crowding repository,
     * passed between the use cases and the state holder.
     */
    internal val unifiedSearchFragmentViewModel = viewModel {
        UnifiedSearchFragmentViewModel(
            useCasesModule.unifiedSearchFragmentUseCases.resolve(),
            commonsModule.crowdingRepository.resolve(),
            dispatcher.resolve()
        )
    }

    internal val unifiedSearchMepFragmentViewModel = viewModel {
        UnifiedSearchMepFragmentViewModel(
            useCasesModule.unifiedMepSearchFragmentUseCases.resolve(),
            commonsModule.crowdingRepository.resolve(),
            dispatcher.resolve()
        )
    }
    internal val unifiedDashboardViewModel = viewModel {
        UnifiedDashboardViewModel(
            dispatcher.resolve()
        )
    }
}
