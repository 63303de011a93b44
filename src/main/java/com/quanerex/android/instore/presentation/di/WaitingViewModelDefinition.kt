/*
 * Registers the waiting screen view model with a Koin module as a factory definition, so each
 * request builds a new instance through WaitingViewModelFactory. The file suppression lets this
 * code use Koin declarations that would otherwise be invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.instore.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.instore.presentation.viewmodels.waiting.ISOnWaitingScreenViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal class WaitingViewModelDefinition(val qualifier: String, val block: (DependencyResolver) -> Any?, private val container: DependencyModuleContainer) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The definition sits in the root scope and is keyed by the class plus the string
        // qualifier. It binds no extra types and goes to ReflectionHelper.registerFactory with the
        // target module.
        val instanceFactory = ReflectionHelper.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ISOnWaitingScreenViewModel::class, StringQualifier(qualifier), WaitingViewModelFactory(block, container), Kind.Factory, emptyList()), module)
        Pair(module, instanceFactory)
    }
}
