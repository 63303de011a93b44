/*
 * Registers HandleDeleteLocalProfileByIdBloc as a Koin singleton keyed by qualifierName. On each
 * invoke it wraps the stored definition and container in ResolverSingleFactory9, builds the
 * BeanDefinition, and turns it into a factory through ReflectionHelper using the given scope.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleDeleteLocalProfileByIdBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory10(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandleDeleteLocalProfileByIdBloc::class, StringQualifier(qualifierName), ResolverSingleFactory9(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        // The factory reaches scope.b only when scope.a is true. Otherwise it is still created but
        // is not forwarded from here.
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
