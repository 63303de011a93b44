/*
 * Adds a singleton definition for SearchHandlersHolder to a Koin module, in the root scope and
 * under a string qualifier given by the caller. The class is used as a (Module) -> Unit. Its
 * invoke wraps the factory lambda and the DependencyModule2 in a MepSearchBlocDefinition, builds a
 * BeanDefinition around that, and makes an instance factory for the module it was applied to.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep.SearchHandlersHolder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class RegisterMepSearchBloc(private val qualifier: String,
                            private val factory: (Module) -> Any,
                            private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifier)
        val definition = MepSearchBlocDefinition(factory, module)
        // No secondary types are bound, so a lookup must ask for SearchHandlersHolder together
        // with this exact qualifier.
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchHandlersHolder::class, qualifier, definition, Kind.Singleton,
                           emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        // The instance factory is always created, but it is passed to b only when a is true.
        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
