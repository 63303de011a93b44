/*
 * Adds a singleton binding for SearchHandlers to the Koin root scope, distinguished by the
 * caller's qualifier string. The factory lambda and module are passed on through
 * SearchFilterBlocDefinition. When the object is applied to a Module, invoke turns the definition
 * into an instance factory for that module and forwards the factory through b if a allows it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchHandlers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class RegisterSearchFilterBloc(private val qualifier: String,
                               private val factory: (Module) -> Any,
                               private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        // From here on, qualifier is the wrapped StringQualifier, not the raw constructor string.
        val qualifier = StringQualifier(qualifier)
        val definition = SearchFilterBlocDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchHandlers::class,
                           qualifier, definition,
                           Kind.Singleton, emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        // The factory is built unconditionally; whether b receives it depends on a.
        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
