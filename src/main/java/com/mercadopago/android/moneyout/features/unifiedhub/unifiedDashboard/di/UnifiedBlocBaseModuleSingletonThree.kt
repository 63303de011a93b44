/*
 * Sets up a named Koin singleton for HandleLocationSuggestionBloc each time it is applied to a
 * module. invoke pairs the supplied definition function with DependencyModule2 inside a
 * SingleDefinitionFourth, then builds a root-scope BeanDefinition and passes it to
 * ReflectionHelper.createSingleFactory along with the module. The returned factory goes on the
 * module's eager-creation list only if the module has its created-at-start flag set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLocationSuggestionBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class UnifiedBlocBaseModuleSingletonThree(private val qualifierName: String, private val definition: Function1<*, *>, private val module: DependencyModule2) : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        // Callers resolving HandleLocationSuggestionBloc must supply this same qualifier name, or
        // Koin will not match this definition.
        val qualifier = StringQualifier(qualifierName)
        val definitionHolder = SingleDefinitionFourth(definition, module)
        val instanceScope = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // An empty secondary-type list means the bean cannot be resolved through any supertype or
        // interface, only as HandleLocationSuggestionBloc.
        val beanDefinition = ReflectionHelper.createSingleFactory(BeanDefinition(instanceScope, HandleLocationSuggestionBloc::class, qualifier, definitionHolder, kind, emptyList()), scope)
        // Modules created at start get the singleton instantiated eagerly
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(beanDefinition)
        }
        Pair(scope, beanDefinition)
    }
}
