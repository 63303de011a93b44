/*
 * Builds the two money-in QR view models and publishes them as ViewModelDelegate properties.
 * Construction first creates its own data and use-case modules, then the init block registers each
 * view model class under an empty name in dependencyModuleContainer. The entry for each class
 * wraps a Koin BeanDefinition of Kind.Factory in the root scope. When Koin runs that factory, it
 * calls one of the private create functions, which pull dependencies from the owned modules and
 * return a new view model. Each delegate is keyed by the same empty name and class as its
 * registration.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISFullScreenMoneyInQRViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.ISMoneyInQRViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Each instance of this module creates its own data and use-case modules, so two instances do not
 * share them.
 */
class InstoreViewModelModule : DependencyModule() {

    // Data Modules
    private val instoreDataModule = InstoreDataModule()

    // Use Case Modules
    private val useCaseModule: InstoreUseCaseModule = InstoreUseCaseModule()

    // ViewModels
    val moneyInQrViewModel: ViewModelDelegate

    val fullScreenMoneyInQRViewModel: ViewModelDelegate

    init {
        // Registers each view model as a Koin factory in the module container
        val moneyInQrDefinition: DependencyResolver.() -> ISMoneyInQRViewModel = { createMoneyInQrViewModel(this) }
        val moneyInQrContainer = dependencyModuleContainer
        // The empty name plus the class form the registration key, and the delegate built below
        // must use the same pair to find this definition.
        moneyInQrContainer.addDefinition("", ISMoneyInQRViewModel::class.java) {
            val qualifier = StringQualifier("")
            // The Koin definition ignores Koin's scope and parameters and resolves through the
            // container's resolver when the factory runs.
            val factory: Definition<ISMoneyInQRViewModel> = { moneyInQrDefinition(moneyInQrContainer.resolver) }
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // With Kind.Factory, Koin produces a new instance per request instead of caching one,
            // and the empty list means there are no secondary types to bind.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    scopeQualifier,
                    ISMoneyInQRViewModel::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // The registration lambda hands back the receiver together with the registered
            // instance factory.
            Pair(this, instanceFactory)
        }
        moneyInQrViewModel = ViewModelDelegate(DependencyKey("", ISMoneyInQRViewModel::class.java), this)

        // The full-screen view model goes through the same registration steps under its own class
        // key.
        val fullScreenDefinition: DependencyResolver.() -> ISFullScreenMoneyInQRViewModel = { createFullScreenMoneyInQrViewModel(this) }
        val fullScreenContainer = dependencyModuleContainer
        fullScreenContainer.addDefinition("", ISFullScreenMoneyInQRViewModel::class.java) {
            val qualifier = StringQualifier("")
            val factory: Definition<ISFullScreenMoneyInQRViewModel> = { fullScreenDefinition(fullScreenContainer.resolver) }
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    scopeQualifier,
                    ISFullScreenMoneyInQRViewModel::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        fullScreenMoneyInQRViewModel = ViewModelDelegate(DependencyKey("", ISFullScreenMoneyInQRViewModel::class.java), this)
    }

    /**
     * The four dependencies are resolved from the use-case and data modules in the order the
     * constructor expects, so a new view model is built each time the factory runs.
     */
    private fun createMoneyInQrViewModel(resolver: DependencyResolver): ISMoneyInQRViewModel {
        return ISMoneyInQRViewModel(
            useCaseModule.getMoneyInQrDataUseCase.resolve(),
            instoreDataModule.moneyInQRSellerFlag.resolve(),
            instoreDataModule.moneyInTracker.resolve(),
            instoreDataModule.tracker.resolve()
        )
    }

    /**
     * Needs only the tracker, resolved from the same data module that the money-in view model
     * uses.
     */
    private fun createFullScreenMoneyInQrViewModel(resolver: DependencyResolver): ISFullScreenMoneyInQRViewModel {
        return ISFullScreenMoneyInQRViewModel(
            instoreDataModule.tracker.resolve()
        )
    }
}
