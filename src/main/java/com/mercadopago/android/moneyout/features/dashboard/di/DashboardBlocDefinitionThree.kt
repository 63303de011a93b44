/*
 * Registers HandleSetTemplateIdBloc as a Koin singleton under a string qualifier. invoke makes
 * ResolverSingleFactory5 from the stored definition and container, uses it as the BeanDefinition's
 * definition, and lets ReflectionHelper produce the factory for the scope.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleSetTemplateIdBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory6(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        // The arguments are positional: scope qualifier, class, qualifier, definition, singleton
        // kind and no secondary types. The bloc is therefore only resolvable by its own class.
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandleSetTemplateIdBloc::class, StringQualifier(qualifierName), ResolverSingleFactory5(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
