/*
 * Registers another root-scope Koin singleton for FilterByQuerySearchBloc, separated from the
 * others by its string qualifier. SearchStateBlocAltDefinition wraps the factory lambda and
 * DependencyModule2. On invoke with a Module, the code builds the BeanDefinition and an instance
 * factory for it, and hands that factory to the module through b only when a is true.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.FilterByQuerySearchBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class RegisterSearchStateBlocAlt(private val qualifier: String,
                                 private val factory: (Module) -> Any,
                                 private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        // The local StringQualifier shadows the constructor parameter of the same name.
        val qualifier = StringQualifier(qualifier)
        val definition = SearchStateBlocAltDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, FilterByQuerySearchBloc::class,
                           qualifier, definition,
                           Kind.Singleton, emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
