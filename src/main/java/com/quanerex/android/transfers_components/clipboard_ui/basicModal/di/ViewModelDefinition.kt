/*
 * Registers ModalViewModel as a Koin factory when applied to a Module. It follows the same steps
 * as DispatcherDefinition, but with Kind.Factory, FactoryResolverFunction and
 * ReflectionHelper.registerFactory. There is no created-at-start check, because factory instances
 * are only built on request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.transfers_components.clipboard_ui.basicModal.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.ModalViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Declares the modal view model as a Koin factory in the given module.
class ViewModelDefinition(
    private val qualifier: String,
    private val function: DependencyResolver.() -> ModalViewModel,
    private val container: DependencyModuleContainer
) : (Module) -> Unit {

    override fun invoke(scope: Module) {
        // An empty qualifier string still becomes a StringQualifier, so lookups must use the same
        // empty qualifier.
        val instanceQualifier = org.koin.core.qualifier.StringQualifier(qualifier)
        val definition: BeanDefinition<ModalViewModel> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = ModalViewModel::class,
            qualifier = instanceQualifier,
            definition = FactoryResolverFunction(function, container),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        // The helper adds the definition to the given module, which links this factory into the
        // scope the module belongs to.
        val instanceFactory = ReflectionHelper.registerFactory(definition, scope)
        Pair(scope, instanceFactory)
    }
}
