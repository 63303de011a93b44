/*
 * Wires the account manager view model into the dependency container. The constructor registers a
 * singleton ViewStateHolder and a factory AccountManagerViewModel, both under an empty qualifier.
 * It also builds a delegate for each, keyed by the same type and qualifier. The companion builders
 * are the bodies those registrations run. createAccountManagerViewModel pulls the use cases from
 * AccountManagerUseCasesModule, the holder through the dispatcher delegate, and a DashboardItem
 * from CommonsModule.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.search.presentation.blocs.ActionHandler2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases.AccountManagerUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.viewmodel.AccountManagerViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem

class AccountManagerViewModelModule : DependencyModule() {
    /**
     * Kept on the instance so the companion view model builder can reach the use cases through the
     * module it is given.
     */
    private val accountManagerUseCasesModule = AccountManagerUseCasesModule
    private val dispatcher: DependencyDelegate
    private val commonsModule: CommonsModule

    internal val accountManagerViewModel: ViewModelDelegate

    init {
        // Dispatcher is registered as a singleton definition
        val dispatcherFactory = ModuleSwitchFunction(7)
        val dispatcherContainer = dependencyModuleContainer
        dispatcherContainer.addDefinition(
            "",
            ViewStateHolder::class.java,
            DispatcherDefinition("", dispatcherFactory, dispatcherContainer)
        )
        @Suppress("UNCHECKED_CAST")
        dispatcher = DependencyDelegate(DependencyKey("", ViewStateHolder::class.java as Class<Any>), this)
        commonsModule = CommonsModule

        // View model is registered as a factory definition
        val viewModelFactory = ActionHandler2(this, 8)
        val viewModelContainer = dependencyModuleContainer
        viewModelContainer.addDefinition(
            "",
            AccountManagerViewModel::class.java,
            ViewModelDefinition("", viewModelFactory, viewModelContainer)
        )
        @Suppress("UNCHECKED_CAST")
        accountManagerViewModel =
            ViewModelDelegate(DependencyKey("", AccountManagerViewModel::class.java as Class<Any>), this)
    }

    companion object {
        @JvmStatic
        fun createDispatcher(resolver: DependencyResolver): ViewStateHolder = DefaultViewStateHolder()

        @JvmStatic
        fun createAccountManagerViewModel(
            module: AccountManagerViewModelModule,
            resolver: DependencyResolver
        ): AccountManagerViewModel = AccountManagerViewModel(
            module.accountManagerUseCasesModule.accountManagerUseCases.get() as AccountManagerUseCases,
            module.dispatcher.get() as ViewStateHolder,
            module.commonsModule.crowdingRepository.get() as DashboardItem
        )
    }
}
