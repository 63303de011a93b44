/*
 * Registers SearchBlocRegistry as a root-scope Koin singleton under a string qualifier. Instances
 * come from SearchDetailBlocDefinition, which wraps the factory lambda and the DependencyModule2.
 * Invoking the object with a Module runs a fixed sequence: qualifier, definition, BeanDefinition,
 * instance factory, then a call to b guarded by a.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchBlocRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class RegisterSearchDetailBloc(private val qualifier: String,
                               private val factory: (Module) -> Any,
                               private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifier)
        val definition = SearchDetailBlocDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchBlocRegistry::class, qualifier, definition, Kind.Singleton,
                           emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        // Only the call to b is conditional on a; every step above runs on each invoke.
        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
