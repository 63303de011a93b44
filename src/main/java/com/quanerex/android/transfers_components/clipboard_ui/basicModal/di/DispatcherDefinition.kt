/*
 * Registers a singleton CoroutineContextProvider in a Koin Module when this object is applied to
 * that module as a function. It builds a root-scope BeanDefinition under a string qualifier. Its
 * factory, SingleResolverFunction, runs the supplied lambda against the container's resolver, and
 * ReflectionHelper then turns the definition into a single-instance factory in the module. The
 * file-level suppressions and opt-in are what let this code reach Koin internals such as
 * _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.quanerex.android.transfers_components.clipboard_ui.basicModal.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transfers_components.commons.coroutines.CoroutineContextProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Declares the dispatcher provider as a Koin singleton in the given module.
class DispatcherDefinition(
    private val qualifier: String,
    private val function: DependencyResolver.() -> CoroutineContextProvider,
    private val container: DependencyModuleContainer
) : (Module) -> Unit {

    override fun invoke(scope: Module) {
        val instanceQualifier = org.koin.core.qualifier.StringQualifier(qualifier)
        // Because secondaryTypes is empty, the instance is bound only to CoroutineContextProvider
        // together with the qualifier, not to any supertype.
        val definition: BeanDefinition<CoroutineContextProvider> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = CoroutineContextProvider::class,
            qualifier = instanceQualifier,
            definition = SingleResolverFunction(function, container),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val instanceFactory = ReflectionHelper.createSingleFactory(definition, scope)
        // If the module is marked createdAtStart, the factory is queued so that Koin builds the
        // provider eagerly at startup rather than on first lookup.
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
