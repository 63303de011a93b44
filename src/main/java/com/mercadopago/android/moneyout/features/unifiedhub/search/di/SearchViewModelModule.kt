/*
 * Wires the search screen's view model for the dependency container. It declares the
 * ViewStateHolder here and takes the recent-account delete use case and the session and crowding
 * repositories from the shared commons and dashboard modules. Each time the factory builds a view
 * model, it resolves all of these and passes them in.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di.DashboardUseCasesModule
import com.mercadopago.android.moneyout.features.unifiedhub.search.SearchViewModel

class SearchViewModelModule : DependencyModule() {
    private val commonsModule = CommonsModule
    private val dashboardUseCasesModule = DashboardUseCasesModule

    private val dispatcher: DependencyDelegate = single<ViewStateHolder> {
        DefaultViewStateHolder()
    }

    internal val searchViewModel: ViewModelDelegate = viewModel {
        // Arguments are positional, so their order must match the SearchViewModel constructor.
        // RecentListRepositoryImpl is constructed inside the lambda, so each built view model gets
        // its own new instance.
        SearchViewModel(
            dashboardUseCasesModule.deleteRecentAccountUseCase.resolve(),
            commonsModule.transferSessionRepository.resolve(),
            dispatcher.resolve(),
            RecentListRepositoryImpl(),
            commonsModule.crowdingRepository.resolve()
        )
    }
}
