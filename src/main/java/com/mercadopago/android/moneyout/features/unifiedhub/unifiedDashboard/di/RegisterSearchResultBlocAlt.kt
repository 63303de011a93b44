/*
 * Registers a further root-scope Koin singleton of type HandleValidateContactDataSearchBloc, keyed
 * by a string qualifier. Its instances come through SearchResultBlocAltDefinition. Invoking it
 * with a Module builds the qualifier, the definition, the BeanDefinition and an instance factory
 * in that order, then gives the factory to the module through b if a is set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleValidateContactDataSearchBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class RegisterSearchResultBlocAlt(private val qualifier: String,
                                  private val factory: (Module) -> Any,
                                  private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        // The local StringQualifier hides the constructor string for the rest of the method.
        val qualifier = StringQualifier(qualifier)
        val definition = SearchResultBlocAltDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, HandleValidateContactDataSearchBloc::class,
                           qualifier, definition,
                           Kind.Singleton, emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
