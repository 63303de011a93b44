/*
 * Registers HandleLocationSuggestionBloc as a singleton keyed by qualifierName. invoke hands
 * ResolverSingleFactory13, built from the stored definition and container, to a BeanDefinition,
 * and gets the factory from ReflectionHelper for the given scope.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleLocationSuggestionBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory14(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        // Kind.Singleton asks Koin for one shared bloc per qualifier rather than a new one per
        // lookup. The empty list adds no extra bound types.
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandleLocationSuggestionBloc::class, StringQualifier(qualifierName), ResolverSingleFactory13(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
