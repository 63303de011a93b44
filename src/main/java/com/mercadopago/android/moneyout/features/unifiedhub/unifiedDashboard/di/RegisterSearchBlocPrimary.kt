/*
 * Registers ClearSnackBarMessagesSearchBloc as a Koin singleton in the root scope, under a
 * qualifier chosen by the caller. Instances come from SearchBlocPrimaryDefinition, which is built
 * from the factory lambda and the module. Applying the object to a Module creates the definition
 * and then the instance factory, and hands that factory back to the same module when it allows it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.ClearSnackBarMessagesSearchBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class RegisterSearchBlocPrimary(private val qualifier: String,
                                private val factory: (Module) -> Any,
                                private val module: DependencyModule2) : Function1<Module, Unit> {
    override operator fun invoke(scope: Module) {
        val qualifier = StringQualifier(qualifier)
        val definition = SearchBlocPrimaryDefinition(factory, module)
        val beanDefinition =
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ClearSnackBarMessagesSearchBloc::class,
                           qualifier, definition,
                           Kind.Singleton, emptyList())
        val instanceFactory = ReflectionHelper.createSingleFactory(beanDefinition, scope)

        // The call to b depends on a; the factory built above is created either way.
        if (scope.a) {
            scope.b(instanceFactory)
        }
        Pair(scope, instanceFactory)
    }
}
