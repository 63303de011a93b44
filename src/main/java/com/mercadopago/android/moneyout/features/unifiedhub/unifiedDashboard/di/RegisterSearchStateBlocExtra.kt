/*
 * Registers a third Koin singleton of type FilterByQuerySearchBloc in the root scope, keyed by a
 * caller-supplied qualifier. Instances are produced through SearchStateBlocExtraDefinition from
 * the factory lambda and module. Applying the object to a Module builds the definition, then the
 * instance factory, and passes that factory to the same module if a is set.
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

class RegisterSearchStateBlocExtra(private val qualifier: String,
                                   private val factory: (Module) -> Any,
                                   private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifier)
        val definition = SearchStateBlocExtraDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, FilterByQuerySearchBloc::class,
                           qualifier, definition,
                           Kind.Singleton, emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        // Both the BeanDefinition and the factory exist by this point; a decides only whether b
        // receives the factory.
        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
