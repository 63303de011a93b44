/*
 * Supplies a Koin module with a singleton definition for HandleLoadValidationAndResponseDataBloc
 * under a caller-chosen qualifier name. invoke wraps the definition function and DependencyModule2
 * in a SingleDefinitionFirst, builds a BeanDefinition in the root scope, and turns it into a
 * factory through ReflectionHelper.createSingleFactory against the given module. That factory is
 * marked for eager creation only when the module is flagged as created at start.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.HandleLoadValidationAndResponseDataBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

class UnifiedBlocBaseModuleSingletonTwo(private val qualifierName: String, private val definition: Function1<*, *>, private val module: DependencyModule2) : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        // The qualifier distinguishes this bean from other HandleLoadValidationAndResponseDataBloc
        // definitions, and resolution must use the identical string.
        val qualifier = StringQualifier(qualifierName)
        val definitionHolder = SingleDefinitionFirst(definition, module)
        val instanceScope = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // With the root scope and no secondary types, the bean is visible from the root scope and
        // only under its own class.
        val beanDefinition = ReflectionHelper.createSingleFactory(BeanDefinition(instanceScope, HandleLoadValidationAndResponseDataBloc::class, qualifier, definitionHolder, kind, emptyList()), scope)
        // Modules created at start get the singleton instantiated eagerly
        if (scope._createdAtStart) {
            scope.prepareForCreationAtStart(beanDefinition)
        }
        Pair(scope, beanDefinition)
    }
}
