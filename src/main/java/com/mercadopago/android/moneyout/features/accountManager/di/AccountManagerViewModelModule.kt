/*
 * Builds the account manager view model by registering two Koin singletons and exposing each
 * through a DependencyDelegate keyed by the same name and class as its definition. Kotlin runs
 * property initializers and init blocks top to bottom. The dispatcher definition is therefore
 * added before its delegate is created. Both exist before the view model definition is added. The
 * view model factory takes the listen-accounts and crowding-text use cases from
 * AccountManagerUseCaseModule, plus the dispatcher delegate, and runs only when Koin resolves that
 * singleton.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.accountManager.presentation.AccountManagerViewModel
import org.koin.core.qualifier.StringQualifier

class AccountManagerViewModelModule : DependencyModule() {

    private val accountManagerUseCaseModule = AccountManagerUseCaseModule

    // Registers the Koin singleton that backs the dispatcher delegate below.
    init {
        val dispatcherFactory: DependencyResolver.() -> ViewStateHolder = {
            DefaultViewStateHolder()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", ViewStateHolder::class.java) {
            // Declared with single, so Koin builds one DefaultViewStateHolder per context and
            // every resolution shares it.
            single<ViewStateHolder>(StringQualifier("")) { dispatcherFactory(container.resolver) }
        }
    }

    /**
     * Must stay below the first init block, since it refers to the definition that block
     * registers.
     */
    private val dispatcher = DependencyDelegate(DependencyKey("", ViewStateHolder::class.java), this)

    // Registers the Koin singleton that backs the view model delegate below.
    init {
        val viewModelFactory: DependencyResolver.() -> AccountManagerViewModel = {
            AccountManagerViewModel(
                accountManagerUseCaseModule.listenAccountsUseCase.bundle(),
                accountManagerUseCaseModule.getAccountCrowdingTextUseCase.bundle(),
                dispatcher.bundle()
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("normal", AccountManagerViewModel::class.java) {
            // The factory runs once, on first resolution, and captures this module to reach the
            // use case module and the dispatcher.
            single<AccountManagerViewModel>(StringQualifier("normal")) { viewModelFactory(container.resolver) }
        }
    }

    val accountManagerViewModel =
        DependencyDelegate(DependencyKey("normal", AccountManagerViewModel::class.java), this)
}
