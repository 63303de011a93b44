/*
 * Registers FilterByQuerySearchBloc as a Koin singleton in the root scope under a caller-chosen
 * qualifier. Instances come from SearchStateBlocDefinition, which receives the factory lambda and
 * the module. Used as a (Module) -> Unit, the object builds the BeanDefinition and an instance
 * factory on each invoke and passes that factory to the module when a holds.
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

class RegisterSearchStateBloc(private val qualifier: String,
                              private val factory: (Module) -> Any,
                              private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifier)
        val definition = SearchStateBlocDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, FilterByQuerySearchBloc::class,
                           qualifier, definition,
                           Kind.Singleton, emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        // The factory is created before this check, whatever the value of a.
        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
