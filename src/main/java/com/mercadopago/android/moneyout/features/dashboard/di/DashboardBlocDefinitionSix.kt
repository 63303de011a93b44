/*
 * Registers HandleLoadValidationAndResponseDataBloc as a Koin singleton under qualifierName. Each
 * invoke wraps the definition and container in ResolverSingleFactory11, builds the BeanDefinition,
 * and gets the scope's factory from ReflectionHelper.
 */
package com.mercadopago.android.moneyout.features.dashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.HandleLoadValidationAndResponseDataBloc
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier

// Registers the bloc as a singleton definition under the given qualifier.
class ResolverSingleFactory12(
    val qualifierName: String,
    val definition: Function1<*, *>,
    val hddId: DependencyModuleContainer
) : (org.koin.core.module.a) -> Unit {
    override fun invoke(scope: org.koin.core.module.a) {
        // The bound class and the qualifier together form the lookup key. Reusing a qualifierName
        // for this bloc targets the same registration.
        val instanceValue: org.koin.core.instance.e = BeanDefinition(org.koin.core.registry.c.f, HandleLoadValidationAndResponseDataBloc::class, StringQualifier(qualifierName), ResolverSingleFactory11(definition, hddId), Kind.Singleton, emptyList()).let {
            ReflectionHelper.createSingleFactory(it, scope)
        }
        if (scope.a) {
            scope.b(instanceValue)
        }
        scope to instanceValue
    }
}
