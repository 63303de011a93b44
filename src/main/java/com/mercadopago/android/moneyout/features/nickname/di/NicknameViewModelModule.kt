/*
 * Creates a ViewStateHolder and a UserNicknameViewModel built on it, and registers both as Koin
 * singletons through the inherited dependencyModuleContainer. For each one, init wraps a companion
 * factory in an invoker that hands it the container's resolver, registers it under a name and
 * class, and then builds a DependencyDelegate keyed by that same name and class. The Class and
 * Definition casts are unchecked, which is why the suppression covers the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package com.mercadopago.android.moneyout.features.nickname.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

@StabilityInferred(parameters = 0)
class NicknameViewModelModule : DependencyModule() {
    companion object {
        /**
         * Takes the module so the holder comes from its private dispatcher delegate, which a
         * companion member can reach. It does not look the holder up by type.
         */
        fun createUserNicknameViewModel(
            module: NicknameViewModelModule,
            resolver: DependencyResolver,
        ): UserNicknameViewModel {
            return UserNicknameViewModel(module.dispatcher.resolve() as ViewStateHolder)
        }

        fun createDispatcher(resolver: DependencyResolver): ViewStateHolder {
            // Builds a new holder on each call, but because it is registered with single, Koin
            // keeps and reuses the first one.
            return DefaultViewStateHolder()
        }
    }

    private val dispatcher: DependencyDelegate

    val userNicknameViewModel: DependencyDelegate

    init {
        val dispatcherDefinition: (DependencyResolver) -> Any? = { resolver -> createDispatcher(resolver) }
        val dispatcherContainer = dependencyModuleContainer
        // Registers the dispatcher as a Koin singleton under the empty name
        dispatcherContainer.register("", ViewStateHolder::class.java) { koinModule: Module ->
            koinModule.single(
                StringQualifier(""),
                definition = SingleDefinitionInvoker(dispatcherDefinition, dispatcherContainer) as Definition<ViewStateHolder>,
            )
        }
        // The key repeats the "" name and ViewStateHolder class passed to register above, so
        // changing one without the other puts them out of step.
        dispatcher = DependencyDelegate(DependencyKey("", ViewStateHolder::class.java as Class<Any>), this)

        // Captures this module, so the factory reads dispatcher only when Koin first runs it,
        // after init has assigned it.
        val viewModelDefinition: (DependencyResolver) -> Any? = { resolver -> createUserNicknameViewModel(this, resolver) }
        val viewModelContainer = dependencyModuleContainer
        // Registers the view model as a Koin singleton under the "normal" name
        viewModelContainer.register("normal", UserNicknameViewModel::class.java) { koinModule: Module ->
            koinModule.single(
                StringQualifier("normal"),
                definition = SingleCallbackInvoker(viewModelDefinition, viewModelContainer) as Definition<UserNicknameViewModel>,
            )
        }
        userNicknameViewModel = DependencyDelegate(DependencyKey("normal", UserNicknameViewModel::class.java as Class<Any>), this)
    }
}
