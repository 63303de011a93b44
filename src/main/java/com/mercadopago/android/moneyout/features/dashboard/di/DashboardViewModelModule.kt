/*
 * Registers one view-state holder and five view models in the module's dependency container while
 * the module is being constructed. Each property's run block adds a definition to
 * dependencyModuleContainer and then returns a delegate built from the same name and class. The
 * view model builders read their use cases from DashboardUseCasesModule and the holder through the
 * dispatcher delegate. Those reads happen only when a view model is actually built, not at
 * registration.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardMEPFragmentUseCases
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.DashboardMEPViewModel
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardViewModel
import com.mercadopago.android.moneyout.features.search.domain.usecases.UnifiedSearchFragmentUseCases
import com.mercadopago.android.moneyout.features.search.presentation.mep.SearchMEPViewModel
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchViewModel

class DashboardViewModelModule : DependencyModule() {

    // Registered as a single, so every view model of this module shares the same instance
    private val dispatcher = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            ViewStateHolder::class.java,
            DispatcherDefinition("", { DefaultViewStateHolder() }, container)
        )
        // The key repeats the name and class given to addDefinition above, which ties this
        // delegate to that entry; every view model builder below reads the holder through it.
        DependencyDelegate(DependencyKey("", ViewStateHolder::class.java as Class<Any>), this)
    }

    /**
     * Kept as a field so the builder lambdas below can read use-case delegates from this object
     * each time they run.
     */
    private val useCasesModule = DashboardUseCasesModule

    /**
     * Passed straight to RecentViewModel rather than resolved from the container.
     */
    private val tcoMetadataManager = TransferMetadataProvider

    /**
     * Declared after dispatcher and useCasesModule, so both fields are already set by the time any
     * builder captured here can run.
     */
    internal val dashboardViewModel = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            DashboardViewModel::class.java,
            DashboardViewModelDefinition("", {
                // Each as cast throws ClassCastException if a delegate yields another type, and
                // that only surfaces when this view model is first built.
                DashboardViewModel(
                    useCasesModule.dashboardFragmentUseCases.get() as DashboardFragmentUseCases,
                    dispatcher.get() as ViewStateHolder
                )
            }, container)
        )
        // The view models get a ViewModelDelegate, while the holder gets a DependencyDelegate; the
        // four properties below repeat this pattern.
        ViewModelDelegate(DependencyKey("", DashboardViewModel::class.java as Class<Any>), this)
    }

    internal val unifiedMepDashboardViewModel = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            DashboardMEPViewModel::class.java,
            DashboardMEPViewModelDefinition("", {
                DashboardMEPViewModel(
                    useCasesModule.dashboardMEPFragmentUseCases.get() as DashboardMEPFragmentUseCases,
                    dispatcher.get() as ViewStateHolder
                )
            }, container)
        )
        ViewModelDelegate(DependencyKey("", DashboardMEPViewModel::class.java as Class<Any>), this)
    }

    /**
     * SearchViewModelDefinition wraps its builder in FactoryDefinition2 instead of an inline
     * lambda, but the result is still a Koin factory.
     */
    internal val searchViewModel = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            SearchViewModel::class.java,
            SearchViewModelDefinition("", {
                SearchViewModel(
                    useCasesModule.unifiedSearchFragmentUseCases.get() as UnifiedSearchFragmentUseCases,
                    dispatcher.get() as ViewStateHolder
                )
            }, container)
        )
        ViewModelDelegate(DependencyKey("", SearchViewModel::class.java as Class<Any>), this)
    }

    internal val searchMEPViewModel = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            SearchMEPViewModel::class.java,
            SearchMEPViewModelDefinition("", {
                // Uses the same UnifiedSearchFragmentUseCases type as searchViewModel but reads
                // the unifiedMepSearchFragmentUseCases delegate, so the two differ only in which
                // use-case instance they receive.
                SearchMEPViewModel(
                    useCasesModule.unifiedMepSearchFragmentUseCases.get() as UnifiedSearchFragmentUseCases,
                    dispatcher.get() as ViewStateHolder
                )
            }, container)
        )
        ViewModelDelegate(DependencyKey("", SearchMEPViewModel::class.java as Class<Any>), this)
    }

    internal val recentViewModel = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            RecentViewModel::class.java,
            RecentViewModelDefinition("", {
                // Takes no use cases, only the shared holder and the metadata provider object.
                RecentViewModel(dispatcher.get() as ViewStateHolder, tcoMetadataManager)
            }, container)
        )
        ViewModelDelegate(DependencyKey("", RecentViewModel::class.java as Class<Any>), this)
    }
}
