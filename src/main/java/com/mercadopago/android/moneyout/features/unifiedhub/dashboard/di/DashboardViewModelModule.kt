/*
 * Wires the transfer dashboard view model into the dependency container. During construction, a
 * view state holder definition and then a view model definition are added, each under an empty
 * name. Each definition is paired with a delegate that looks it up by that same name and type.
 * When built, the view model takes use cases and repositories from two other modules, the holder
 * from this module, and newly created recent-list and constants objects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel.TransferDashboardViewModel

class DashboardViewModelModule : DependencyModule() {
    /**
     * Kept so the view model factory can read dashboardUseCases from it.
     */
    private val dashboardUseCasesModule = DashboardUseCasesModule

    // Registers the dispatcher as a singleton and keeps a delegate that resolves it.
    private val dispatcher = dependencyModuleContainer.let { container ->
        container.addDefinition(
            "",
            ViewStateHolder::class.java,
            DispatcherSingletonDefinition("", ::createDispatcher, container),
        )
        // The key's name and type must match the definition added above, or the delegate resolves
        // nothing.
        DependencyDelegate(DependencyKey("", ViewStateHolder::class.java), this)
    }

    /**
     * Supplies the session and crowding repositories to the view model factory.
     */
    private val commonsModule = CommonsModule

    // Registers the view model as a factory and keeps a delegate that resolves it.
    internal val transferDashboardViewModel = dependencyModuleContainer.let { container ->
        container.addDefinition(
            "",
            TransferDashboardViewModel::class.java,
            TransferDashboardViewModelFactoryDefinition("", ::createTransferDashboardViewModel, container),
        )
        ViewModelDelegate(DependencyKey("", TransferDashboardViewModel::class.java), this)
    }

    private fun createTransferDashboardViewModel(resolver: DependencyResolver): TransferDashboardViewModel {
        // Gets dependencies through module delegates; RecentListRepositoryImpl and SharedConstants
        // are created anew for each view model built here.
        return TransferDashboardViewModel(
            dashboardUseCasesModule.dashboardUseCases.get(),
            commonsModule.transferSessionRepository.get(),
            dispatcher.get(),
            commonsModule.crowdingRepository.get(),
            RecentListRepositoryImpl(),
            SharedConstants(),
            TransferMetadataProvider
        )
    }

    /**
     * Creates a new DefaultViewStateHolder on every call; how often it runs is decided by the
     * definition registered above.
     */
    private fun createDispatcher(resolver: DependencyResolver): ViewStateHolder = DefaultViewStateHolder()
}
