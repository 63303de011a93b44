/*
 * Registers a view-state holder and two view-model definitions with the module's dependency
 * container, each as a Koin definition under an empty-string qualifier, and returns delegates
 * keyed by the same name and class. The holder is a Koin single built from DefaultViewStateHolder.
 * Both view models are factories whose lambdas, when run, take a use case from
 * DynamicUseCasesModule and the holder through the dispatcher delegate.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account.DynamicAccountViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.AccountDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.DynamicProfileUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile.DynamicProfileViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class DynamicViewModelModule : DependencyModule() {

    private val dynamicUseCasesModule = DynamicUseCasesModule

    /**
     * Declared before dynamicProfileViewModel, so its registration runs first during construction.
     * Its delegate key must stay equal to the name and class passed to register.
     */
    private val dispatcher = run {
        val definition: DependencyResolver.() -> ViewStateHolder = {
            DefaultViewStateHolder()
        }
        val container = dependencyModuleContainer
        // Registers the definition as a Koin singleton under an empty qualifier
        container.register("", ViewStateHolder::class.java) { module: Module ->
            module.single<ViewStateHolder>(StringQualifier("")) { definition(container.resolver) }
        }
        DependencyDelegate(
            DependencyKey("", ViewStateHolder::class.java as Class<Any>),
            this@DynamicViewModelModule
        )
    }

    internal val dynamicProfileViewModel = run {
        // Runs only when Koin builds the view model, not at construction. The casts throw
        // ClassCastException if either dependency has another type.
        val definition: DependencyResolver.() -> DynamicProfileViewModel = {
            DynamicProfileViewModel(
                dynamicUseCasesModule.dynamicProfileUseCases() as DynamicProfileUseCases,
                dispatcher() as ViewStateHolder
            )
        }
        val container = dependencyModuleContainer
        // Registers the definition as a Koin factory under an empty qualifier
        container.register("", DynamicProfileViewModel::class.java) { module: Module ->
            module.factory<DynamicProfileViewModel>(StringQualifier("")) { definition(container.resolver) }
        }
        ViewModelDelegate(
            DependencyKey("", DynamicProfileViewModel::class.java as Class<Any>),
            this@DynamicViewModelModule
        )
    }

    /**
     * Compares type with "MEP" exactly, case included. "MEP" selects the MEP use case, while
     * "mep", "" or any other value selects the dynamic one. The choice happens inside the
     * definition, each time Koin runs the factory.
     */
    internal fun getViewModel(type: String): ViewModelDelegate {
        val definition: DependencyResolver.() -> DynamicAccountViewModel = {
            val useCase = if (type == "MEP") {
                dynamicUseCasesModule.getMepAccountDataUseCase() as AccountDataUseCase
            } else {
                dynamicUseCasesModule.getDynamicAccountDataUseCase() as AccountDataUseCase
            }
            DynamicAccountViewModel(
                useCase,
                dispatcher() as ViewStateHolder
            )
        }
        val container = dependencyModuleContainer
        // Factory scope, so every resolution builds a fresh DynamicAccountViewModel with the type
        // captured by this call.
        container.register("", DynamicAccountViewModel::class.java) { module: Module ->
            module.factory<DynamicAccountViewModel>(StringQualifier("")) { definition(container.resolver) }
        }
        return ViewModelDelegate(
            DependencyKey("", DynamicAccountViewModel::class.java as Class<Any>),
            this
        )
    }
}
